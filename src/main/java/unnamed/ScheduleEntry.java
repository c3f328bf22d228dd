package unnamed;

import java.util.Set;

/** The schedule of one priority: delay, largest allowed delay (ms) and the device conditions it waits for. */
public final class ScheduleEntry {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ScheduleEntry(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
