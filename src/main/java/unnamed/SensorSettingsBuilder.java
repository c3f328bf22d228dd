/*
 * A MessageBuilder subclass that only passes its message to the superclass.
 */
package unnamed;

public final class SensorSettingsBuilder extends MessageBuilder {
    public SensorSettingsBuilder(final ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
