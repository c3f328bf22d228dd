/*
 * Reports an unhandled coroutine exception. Every registered ExceptionCallback sees it first, and
 * then it goes to the current thread's uncaught-exception handler with a ContextDiagnostic for the
 * context attached as suppressed.
 */
package unnamed;

import java.util.List;

public abstract class CoroutineExceptionHandling {
    public static final void handleException(ExecutionContext context, Throwable exception) {
        for (ExceptionCallback handler : (List<ExceptionCallback>) ExceptionCallbacks.all) {
            try {
                handler.onException(exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the same exception is reported as is. Any other handler
                // failure is wrapped with the original attached, so neither is lost, and the loop
                // goes on to the next handler.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    Throwables.addSuppressed(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }

        // Attaching the diagnostic is best effort; a failure here must not stop the final report
        // below.
        try {
            ContextDiagnostic diagnostic = new ContextDiagnostic(context);
            Throwables.addSuppressed(exception, diagnostic);
        } catch (Throwable ignore) {
        }

        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
