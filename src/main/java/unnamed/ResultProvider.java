/*
 * EventArg that can also hand out a ClientSession through getSnapshot.
 */
package unnamed;

public interface ResultProvider extends EventArg {

    ClientSession getSnapshot();
}
