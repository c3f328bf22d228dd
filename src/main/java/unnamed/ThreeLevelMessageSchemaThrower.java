/*
 * Serializer whose encode throws ProtoUtil.exceptionFor(a). Loading the class registers
 * MessageSchema bindings nested three deep around Index(1), chained with 2 and then 3.
 */
package unnamed;

public final class ThreeLevelMessageSchemaThrower implements Serializer {
  public static final ThreeLevelMessageSchemaThrower INSTANCE = new ThreeLevelMessageSchemaThrower();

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
