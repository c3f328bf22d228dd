/*
 * Interface for objects that hand out their current state on request.
 */
package unnamed;

public interface StateOwner {
    Object currentState();
}
