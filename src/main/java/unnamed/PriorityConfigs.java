/*
 * Implements several callback interfaces in one class, but the int type changes behaviour only in
 * convert. convert turns text-recognition line data into a TextLine, or element data into a
 * TextElement when the type is 9. get builds a ScheduleConfig with DEFAULT, HIGHEST and VERY_LOW
 * entries and checks that every SchedulePriority has one. The remaining methods delegate
 * permission checks, pass byte arrays through, wrap registered plugins in a PluginSet, and answer
 * channel calls with a null success.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PriorityConfigs implements ValueTransformer, PermissionChecker, ComponentFactory, ResultConverter, ChannelCallHandler, ConfigSupplier {
    public static final PriorityConfigs TYPE_ONE;
    public static final PriorityConfigs TYPE_TWO;
    public static final PriorityConfigs TYPE_THREE;
    public final int type;

    public PriorityConfigs(AudioController controller) {
        type = 6;
        new CopyOnWriteArrayList<>();
    }

    @Override
    public int checkPermission(Context context, String permission) {
        return Permissions.check(context, permission);
    }

    @Override
    public Object apply(Object arg1) {
        // Input that is not a byte[] fails with ClassCastException; a byte array is returned as it
        // is.
        return (byte[])((byte[])arg1);
    }

    /**
     * Type 9 maps one element and its children through ChildMapper. Every other type, including
     * the shared instances with types 1 to 3, maps a line and its elements through ElementMapper.
     */
    @Override
    public Object convert(Object value) {
        switch (this.type) {
            case 9: {
                ElementData element = (ElementData)value;
                TextElement result = new TextElement(element.text, element.boundingBox, element.cornerPoints, element.language, Lists.transform(element.children, new ChildMapper(9)));
                return result;
            }
            default: {
                LineData line = (LineData)value;
                BoundingPolygon polygon = line.polygon;
                String language = line.language;
                List points = Geometry.toPoints(polygon);
                String text = line.text;
                // Text and language that Strings.isEmpty reports as empty become "". The rectangle
                // is derived from the same polygon points that are stored on the line.
                String lineText = Strings.isEmpty(text) ? "" : text;
                Rect rect = Geometry.boundingRect(points);
                String lineLanguage = Strings.isEmpty(language) ? "" : language;
                float angle = line.polygon.angle;
                return new TextLine(lineText, rect, points, lineLanguage, Lists.transform(Arrays.asList(line.elements), new ElementMapper(11)));
            }
        }
    }

    @Override
    public int checkPermissionFlag(Context context, String permission, boolean undefined) {
        return Permissions.checkFlag(context, permission, undefined);
    }

    @Override
    public Object createComponent(Dependencies container) {
        // Collects every Plugin registered in the container into one PluginSet.
        Set set = container.getAll(Plugin.class);
        return new PluginSet(set);
    }

    @Override
    public void onMethodCall(ChannelCall call, PendingCallback result) {
        // Replies success with null to any call without reading it.
        result.success(null);
    }

    /**
     * DEFAULT gets values 30000 and 86400000 with no flags, HIGHEST gets 1000 and 86400000, and
     * VERY_LOW gets 86400000 twice and requires an unmetered network and an idle device.
     */
    @Override
    public Object get() {
        ClockProvider clock = new ClockProvider(7);
        HashMap configs = new HashMap<>();
        Set flags = Collections.EMPTY_SET;
        if(flags != null) {
            ScheduleEntry defaultEntry = new ScheduleEntry(30000L, 86400000L, flags);
            configs.put(SchedulePriority.DEFAULT, defaultEntry);
            if(flags != null) {
                ScheduleEntry highestEntry = new ScheduleEntry(1000L, 86400000L, flags);
                configs.put(SchedulePriority.HIGHEST, highestEntry);
                if(flags != null) {
                    ScheduleFlag[] veryLowFlags = {ScheduleFlag.NETWORK_UNMETERED, ScheduleFlag.DEVICE_IDLE};
                    Set veryLowSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlags)));
                    if(veryLowSet != null) {
                        ScheduleEntry veryLowEntry = new ScheduleEntry(86400000L, 86400000L, veryLowSet);
                        configs.put(SchedulePriority.VERY_LOW, veryLowEntry);
                        // Three entries pass only if SchedulePriority has at most three values.
                        // Otherwise Checks.fail is called and null is returned.
                        if(configs.keySet().size() >= SchedulePriority.values().length) {
                            new HashMap<>();
                            return new ScheduleConfig(clock, configs);
                        }
                        Checks.fail("Not all priorities have been configured");
                        return null;
                    }
                    Checks.failNull("Null flags");
                    return null;
                }
                Checks.failNull("Null flags");
                return null;
            }
            Checks.failNull("Null flags");
            return null;
        }
        Checks.failNull("Null flags");
        return null;
    }

    static {
        // Shared instances with types 1, 2 and 3; all of them take convert's default branch.
        TYPE_ONE = new PriorityConfigs(1);
        TYPE_TWO = new PriorityConfigs(2);
        TYPE_THREE = new PriorityConfigs(3);
    }

    public PriorityConfigs(int type) {
        super();
        this.type = type;
    }
}
