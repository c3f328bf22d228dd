/*
 * Splits the method at its first dot. The text before it names a private preferences file, and the
 * text after it picks read, write or delete, using the key and value arguments. Every answer and
 * error is posted to the main handler rather than given on the executor thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltatra.qsy_teleprompter.MainActivity;

import java.util.Map;

/**
 * A storage., secure. or settings. call, run on the background executor. Each prefix keeps its
 * values in its own private preferences file; the answer is given on the main thread.
 */
public final class BackgroundCall implements Runnable {
    public final ChannelCall call;
    public final MainActivity activity;
    public final Map arguments;
    public final PendingCallback result;

    public BackgroundCall(ChannelCall call, MainActivity activity, Map arguments, PendingCallback result, int kind) {
        this.call = call;
        this.activity = activity;
        this.arguments = arguments;
        this.result = result;
    }

    @Override
    public void run() {
        String method = call.method;
        // For example, "secure.write" uses file "secure" with op "write"; "a.b.c" uses file "a"
        // with op "b.c", which falls to notImplemented.
        int dot = method.indexOf('.');
        SharedPreferences preferences = activity.getSharedPreferences(method.substring(0, dot), Context.MODE_PRIVATE);
        try {
            switch (method.substring(dot + 1)) {
                case "read":
                    // A key with no stored value answers null.
                    answer(preferences.getString(MainActivity.requireStringArg("key", arguments), null));
                    break;
                case "write":
                    // commit writes synchronously, so the answer is posted only after the value is
                    // stored.
                    preferences.edit().putString(MainActivity.requireStringArg("key", arguments), MainActivity.requireStringArg("value", arguments)).commit();
                    answer(null);
                    break;
                case "delete":
                    preferences.edit().remove(MainActivity.requireStringArg("key", arguments)).commit();
                    answer(null);
                    break;
                default:
                    activity.mainHandler.post(result::notImplemented);
                    break;
            }
        } catch (Exception e) {
            // requireStringArg throws without a message for a missing or non-String argument, so
            // those cases get the fallback text.
            String message = e.getMessage();
            String text = message == null ? "操作失败，请重试" : message;
            activity.mainHandler.post(() -> result.error("native_error", text, null));
        }
    }

    private void answer(Object value) {
        activity.mainHandler.post(() -> result.success(value));
    }
}
