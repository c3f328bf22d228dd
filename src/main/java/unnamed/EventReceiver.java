package unnamed;

/** A lifecycle event as a ResultCallback receives it. */
public interface EventReceiver {
}
