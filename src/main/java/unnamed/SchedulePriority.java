package unnamed;

/** Upload priorities; PriorityConfigs.get configures every one of them. */
public enum SchedulePriority {
    DEFAULT,
    HIGHEST,
    VERY_LOW
}
