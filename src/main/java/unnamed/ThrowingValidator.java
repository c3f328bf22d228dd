/*
 * Serializer whose encode always throws the exception ProtoUtil builds for its first argument.
 * Loading the class registers one MessageSchema binding at index 1.
 */
package unnamed;

public final class ThrowingValidator implements Serializer {
  public static final ThrowingValidator INSTANCE = new ThrowingValidator();

  @Override
  public final void encode(Object a, Object b) {
    throw ProtoUtil.exceptionFor(a);
  }

  static {
    ProtoUtil.register(ProtoUtil.bind(
        MessageSchema.class, new Index(1)));
  }
}
