package unnamed;

/** The floating prompt's settings (FloatingSettingsParser) and the overlay's state. */
public final class ScrollState {
    // AI follow-reading: the speech session runs beside the overlay (PromptServiceConnection).
    public final boolean speechEnabled;
    // Scroll speed in dp per second.
    public final int speed;
    // While locked, taps on the overlay do not toggle scrolling (ClickHandler).
    public final boolean locked;
    // Set once the overlay window is on screen.
    public boolean attached;

    public ScrollState(boolean speechEnabled, int speed, boolean locked) {
        this.speechEnabled = speechEnabled;
        this.speed = speed;
        this.locked = locked;
    }
}
