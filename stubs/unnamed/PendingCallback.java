// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

/** Flutter stand-in: the result handed to a method-call handler. */
public interface PendingCallback extends CallResult {
}
