package unnamed;

/** Device conditions a scheduled upload waits for. */
public enum ScheduleFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE
}
