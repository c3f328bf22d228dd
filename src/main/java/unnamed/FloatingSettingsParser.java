package unnamed;

import java.util.Map;

/**
 * Reads prompt.floating's settings. The Dart keys are not in the tree; these are {@code speed} (dp
 * per second, default 40), {@code aiFollow} (AI follow-reading) and {@code locked} (taps do nothing).
 */
public final class FloatingSettingsParser {
    private static final int DEFAULT_SPEED = 40;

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
