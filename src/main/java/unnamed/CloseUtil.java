/*
 * Exposes Closeables' closeFinally under another class name and adds nothing.
 */
package unnamed;

public final class CloseUtil extends Closeables {
}
