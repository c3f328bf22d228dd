package unnamed;

import android.os.Binder;

import com.beltatra.qsy_teleprompter.FloatingPromptService;

/** What FloatingPromptService hands its binding client: the service itself. */
public class FloatingPromptBinder extends Binder {
    public final FloatingPromptService service;

    public FloatingPromptBinder(FloatingPromptService service) {
        this.service = service;
    }
}
