/*
 * Final subclass of Streams with no members of its own; copy is inherited.
 */
package unnamed;

public final class StreamCopier extends Streams {
}
