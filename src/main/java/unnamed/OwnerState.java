package unnamed;

/** A state of a StateOwner that is not final yet. */
public interface OwnerState {
}
