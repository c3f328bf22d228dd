/*
 * Loading this class constructs one BootstrapMarker, from its static initializer.
 */
package unnamed;

public final class Bootstrap {
	static {
		new BootstrapMarker();
	}
}
