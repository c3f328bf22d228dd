/*
 * Subclasses FloatingPromptBinder without change; the service still comes through the inherited
 * service field.
 */
package unnamed;

import com.beltatra.qsy_teleprompter.FloatingPromptService;

/** The name FloatingPromptService gives FloatingPromptBinder. */
public final class FloatingBinder extends FloatingPromptBinder {
    public FloatingBinder(FloatingPromptService service) {
        super(service);
    }
}
