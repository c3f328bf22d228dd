/*
 * An abstract subclass of ProtoMessage that adds no members.
 */
package unnamed;

public abstract class AbstractProtoMessage extends ProtoMessage {
}
