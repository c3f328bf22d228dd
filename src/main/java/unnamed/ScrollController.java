/*
 * The constructor builds and adds the overlay window. Scrolling runs on a Choreographer frame
 * callback that posts itself again on each frame. setScrolling is the single switch: it resets
 * timing, removes any queued callback, and posts a new one only when turning scrolling on. doFrame
 * turns elapsed frame time into whole pixels and keeps the fraction for the next frame, and it
 * calls setScrolling(false) once the offset reaches scrollLimit. When state.speechEnabled is set,
 * each setScrolling call also seeks to the top line's text offset on start, or pauses on stop.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltatra.qsy_teleprompter.MainActivity;

/**
 * The floating prompt: a window over other apps showing the script, scrolled on Choreographer
 * frames. A tap on the text toggles scrolling (ClickHandler 2), the close control stops the
 * overlay (ClickHandler 1). Under AI follow-reading, stopping and starting the scroll pause and
 * seek the speech session.
 */
public final class ScrollController implements Choreographer.FrameCallback {
    public final ScrollState state;
    private final ControllerAction onPause;
    private final EventChannel onSeek;
    private final TextView text;
    public final ScrollView content;
    public final FrameLayout view;
    public final WindowManager windowManager;
    public final Choreographer choreographer;
    private final float density;
    public boolean added;
    public boolean scrolling;
    // dp per second.
    private int speed;
    /**
     * Frame time of the previous doFrame call; 0 means there is no time base yet.
     */
    private long lastFrameNanos;
    /**
     * Carries the fraction of a pixel between frames so slow speeds still move. At 30 dp/s,
     * density 2 and a 16.6 ms frame, 0.996 px builds up, and the step stays 0 until the total
     * passes 1.
     */
    private float pendingPixels;

    public ScrollController(MainActivity activity, String body, ScrollState state, Stoppable onClose, ControllerAction onPause, EventChannel onSeek) {
        this.state = state;
        this.onPause = onPause;
        this.onSeek = onSeek;
        int type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // On API 30 (R) and up, the views are built from a window context for the overlay type;
        // below that, from the activity.
        Context context = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ApiHelper.createWindowContext(activity, type) : activity;
        this.windowManager = context.getSystemService(WindowManager.class);
        this.choreographer = Choreographer.getInstance();
        // density must be set before the first dp() call below, because dp multiplies by it.
        this.density = context.getResources().getDisplayMetrics().density;

        int padding = dp(16);
        text = new TextView(context);
        text.setText(body);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        text.setPadding(padding, padding, padding, padding);
        text.setOnClickListener(new ClickHandler(2, this));
        content = new ScrollView(context);
        content.setFillViewport(true);
        content.addView(text);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new ClickHandler(1, onClose));
        view = new FrameLayout(context);
        // ARGB black with alpha 0xB3 (179 of 255, about 70% opaque).
        view.setBackgroundColor(0xB3000000);
        view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(close, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP | Gravity.END));

        // A full-width window 240 dp tall. FLAG_NOT_FOCUSABLE leaves key input and focus with the
        // window behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240), type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        // added and state.attached are set only after addView returns, so an exception here leaves
        // both false.
        windowManager.addView(view, params);
        added = true;
        state.attached = true;
    }

    private int dp(int value) {
        // For example, dp(16) at density 2.75 gives 44.0, which rounds to 44 px.
        return Math.round(value * density);
    }

    // The largest scroll offset: the text's height beyond the window's.
    public final int scrollLimit() {
        // Clamped at 0 when the text is shorter than the window, so doFrame stops on its first
        // moving frame.
        return Math.max(0, text.getHeight() - content.getHeight());
    }

    public final void setScrollSpeed(int speed) {
        // The speed is read on every frame, so a change takes effect on the next doFrame without a
        // restart.
        this.speed = speed;
    }

    public final void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
        // Clearing the time base makes the first frame after any toggle move nothing, so time
        // spent stopped is not scrolled through all at once.
        lastFrameNanos = 0;
        pendingPixels = 0;
        // Removing first ensures at most one callback is queued when scrolling is turned on while
        // already running.
        choreographer.removeFrameCallback(this);
        if (scrolling) {
            choreographer.postFrameCallback(this);
        }
        if (state.speechEnabled) {
            if (scrolling) {
                onSeek.invoke(topLocation());
            } else {
                onPause.invoke();
            }
        }
    }

    // The text offset of the line at the top of the window.
    private int topLocation() {
        Layout layout = text.getLayout();
        // Subtracting the top padding maps the scroll offset into layout coordinates. Before the
        // text is laid out, the result is 0.
        return layout == null ? 0 : layout.getLineStart(layout.getLineForVertical(content.getScrollY() - text.getTotalPaddingTop()));
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The first frame only sets the time base.
        if (lastFrameNanos != 0) {
            // Example: 40 dp/s at density 2 over 16,666,667 ns adds 80 times 0.0167, about 1.33
            // px.
            pendingPixels += speed * density * (frameTimeNanos - lastFrameNanos) / 1e9f;
            // Truncation scrolls by 1 px here and keeps 0.33 for the next frame.
            int step = (int) pendingPixels;
            pendingPixels -= step;
            content.scrollBy(0, step);
            // Stopping through setScrolling also pauses speech when it is enabled, and the return
            // skips reposting the callback.
            if (content.getScrollY() >= scrollLimit()) {
                setScrolling(false);
                return;
            }
        }
        lastFrameNanos = frameTimeNanos;
        // Choreographer frame callbacks fire once, so each frame must post the next.
        choreographer.postFrameCallback(this);
    }
}
