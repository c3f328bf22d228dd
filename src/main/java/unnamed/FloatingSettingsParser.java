package unnamed;

import java.util.Map;

/**
 * Reads prompt.floating's settings map. The Dart keys are not in the tree; these are:
 * <ul>
 * <li>{@code speed}: scroll speed in dp per second, a number (default 40);</li>
 * <li>{@code aiFollow}: true turns on AI follow-reading;</li>
 * <li>{@code locked}: true makes taps on the overlay not toggle scrolling.</li>
 * </ul>
 */
public final class FloatingSettingsParser {
    public static final int DEFAULT_SPEED = 40;

    private FloatingSettingsParser() {
    }

    public static ScrollState parse(Map map) {
        Object speed = map.get("speed");
        return new ScrollState(
                Checks.areEqual(map.get("aiFollow"), Boolean.TRUE),
                speed instanceof Number ? ((Number) speed).intValue() : DEFAULT_SPEED,
                Checks.areEqual(map.get("locked"), Boolean.TRUE));
    }
}
