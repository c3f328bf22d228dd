/*
 * Serializer whose encode always throws the exception ProtoUtil builds for its first argument.
 * Loading the class registers a MessageSchema binding nested three levels deep, with indices 1, 2
 * and 3.
 */
package unnamed;

public final class ThrowingSerializer implements Serializer {
  public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

  @Override
  public final void encode(Object a, Object b) {
    throw ProtoUtil.exceptionFor(a);
  }

  static {
    ProtoUtil.register(ProtoUtil.bind(
        MessageSchema.class, Chain.append(ProtoUtil.bind(
            MessageSchema.class, Chain.append(ProtoUtil.bind(
                MessageSchema.class, new Index(1)), 2)), 3)));
  }
}
