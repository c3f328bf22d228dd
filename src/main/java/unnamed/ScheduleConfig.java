package unnamed;

import java.util.Map;

/** The scheduler's configuration: its clock and the schedule of each priority. */
public final class ScheduleConfig {
    public final ClockProvider clock;
    public final Map values;

    public ScheduleConfig(ClockProvider clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
