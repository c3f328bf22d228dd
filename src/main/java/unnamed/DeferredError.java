/*
 * A Result that records a labelled value together with an exception built at construction. On get,
 * it throws that exception, logs the value, or does nothing, depending on mode. The constructor
 * trims the exception's stack trace before storing it, and withLabel returns the same instance, so
 * the label and mode stay as constructed.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

public final class DeferredError extends Result {
  public final Object value;
  public final String label;
  public final int mode;
  public final ThrowableCopy exception;

  public DeferredError(Object value, String label, PriorityConfigs configs, int mode) {
    // Mode zero is rejected by throwing a NullPointerException.
    if (mode == 0) {
      throw null;
    }
    this.value = value;
    this.label = label;
    this.mode = mode;
    // The message uses the same label-and-value format that get logs.
    ThrowableCopy exception = new ThrowableCopy((label + " value: " + value));
    StackTraceElement[] stackTraceElements = exception.getStackTrace();
    // Drop the two innermost frames from the recorded stack trace.
    if (stackTraceElements.length - 2 < 0) {
      exception.setStackTrace((StackTraceElement[]) EmptyLists.INSTANCE.toArray(new StackTraceElement[0]));
      this.exception = exception;
    } else {
      Collection list;
      // Keeps the last length-2 frames. With 5 frames, element is 3 and copyOfRange(…, 2, 5) keeps
      // frames 2 to 4. With 3 frames, the singleton branch keeps only the last frame. With 2
      // frames, element is 0 and the trace becomes empty.
      int element = stackTraceElements.length - 2;
      if (element < 0) {
        Notifier.reportInvalidCount("Requested element count ", element, " is less than zero.");
        throw null;
      }
      if (element != 0) {
        int length = stackTraceElements.length;
        if (element >= length) {
          length = stackTraceElements.length;
          if (length != 0) {
            list = length != 1 ? Arrays.asList(Arrays.copyOf(stackTraceElements, stackTraceElements.length)) : ListFactory.singleton(stackTraceElements[0]);
          } else {
            list = EmptyLists.INSTANCE;
          }
        } else if (element == 1) {
          list = ListFactory.singleton(stackTraceElements[length - 1]);
        } else {
          length -= element;
          int n3 = stackTraceElements.length;
          if (length > n3) {
            Notifier.reportInvalidRange("toIndex (", length, ") is greater than size (", n3, ").");
            throw null;
          }
          list = Arrays.asList(Arrays.copyOfRange(stackTraceElements, length, stackTraceElements.length));
        }
      } else {
        list = EmptyLists.INSTANCE;
      }
      exception.setStackTrace((StackTraceElement[]) list.toArray(new StackTraceElement[0]));
      this.exception = exception;
    }
  }

  @Override
  public final Object get() {
    // Ordinal 0 throws the stored exception, 1 logs the label and value under an empty tag, and 2
    // returns null silently. Any other ordinal raises UnmatchedCaseException.
    switch (ProtoUtil.ordinalOf(this.mode)) {
      default:
        throw new UnmatchedCaseException();
      case 2: {
        return null;
      }
      case 1:
        Object object = this.value;
        Log.d("", this.label + " value: " + object);
        return null;
      case 0: {
        // sneakyThrow never returns. The throw keyword only lets this branch end without a return
        // value.
        throw sneakyThrow(this.exception);
      }
    }
  }

  @Override
  public final Result withLabel(String label, Extractor extractor) {
    return this;
  }

  // Rethrows a throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased and never checked at runtime, so checked exceptions
    // pass through undeclared.
    throw (T) thrown;
  }
}
