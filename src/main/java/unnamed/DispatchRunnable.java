/*
 * Runs one of six posted actions, chosen by the kind code, against a target and a payload. Kind 0
 * shows an update failure message, 1 stores beauty levels, 2 plays a recorded video in a dialog,
 * and 3 forwards an event map. Kind 4 applies a typeface, and any other kind finishes a speech
 * request. Each branch casts target and payload to the types it expects, so the kind passed to the
 * constructor must match the objects passed with it, or run throws ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.beltatra.qsy_teleprompter.AppUpdateActivity;
import com.beltatra.qsy_teleprompter.MainActivity;

import java.util.ArrayList;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 4 take the speech-request default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object callback, Object payload) {
        this.kind = kind;
        this.target = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i;
        int count = kind;
        switch (count) {
            case 0: {
                AppUpdateActivity activity = (AppUpdateActivity) target;
                String message = (String) payload;
                // An activity that is destroyed or finishing gets no failure message.
                if (activity.destroyed || activity.isFinishing()) {
                    return;
                }
                activity.showFailure(message);
            } break;
            case 1: {
                BeautyCameraRecorder beautyCameraRecorder = (BeautyCameraRecorder) target;
                ArrayList values = (ArrayList) payload;
                SharedPreferences prefs = beautyCameraRecorder.preferences;
                // i walks BEAUTY_KEYS and beautyLevels in step with the list; a null entry writes
                // nothing but still advances i, so [0.5, null, 0.8] sets positions 0 and 2. A list
                // longer than the key list or the array throws an index error.
                i = 0;
                SharedPreferences.Editor editor = prefs.edit();
                for (Object obj : values) {
                    int newCount = i + 1;
                    Float level = (Float) obj;
                    if (level != null) {
                        beautyCameraRecorder.beautyLevels[i] = level;
                        editor.putFloat((String) BeautyCameraRecorder.BEAUTY_KEYS.get(i), level);
                    }
                    i = newCount;
                }
                // All the puts are committed together with one apply, which writes to disk
                // asynchronously.
                editor.apply();
            } break;
            case 2: {
                BeautyCameraRecorder recorder = (BeautyCameraRecorder) target;
                Uri uri = (Uri) payload;
                // A closed recorder ignores the finished video.
                if (recorder.closed) {
                    return;
                }
                MainActivity mainActivity = recorder.activity;
                // The dialog opens only while the activity is resumed and not already suspended;
                // setting suspended below blocks a second dialog until something clears it.
                if (!mainActivity.suspended && mainActivity.resumed) {
                    BeautyCameraRecorder session = mainActivity.cameraSession;
                    if (session == null) {
                        return;
                    } else {
                        mainActivity.suspended = true;
                        // The camera request flag is cleared and a camera action is posted on the
                        // session's handler instead of being run on this thread.
                        session.cameraRequested = false;
                        session.handler.post(new CameraAction(session, 5));
                        SpeechRecognizerController sp = mainActivity.speechRecognizer;
                        if (sp != null) {
                            sp.setVisible(false);
                        }
                        // This activity action is handed to the dismiss listener together with the
                        // video view.
                        ActivityAction callback = new ActivityAction(mainActivity, 1);
                        VideoView videoView = new VideoView(mainActivity);
                        MediaController controller = new MediaController(mainActivity);
                        controller.setAnchorView(videoView);
                        videoView.setMediaController(controller);
                        // A content URI counts as saved to the gallery: it gets the titled dialog
                        // and no neutral button, while any other scheme gets an untitled dialog
                        // with a neutral button bound to the URI.
                        boolean savedToGallery = Equality.equal(uri.getScheme(), "content");
                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(mainActivity)
                            .setTitle(savedToGallery ? "录像 · 已存入相册" : "")
                            .setView(videoView)
                            .setPositiveButton("", null);
                        if (!savedToGallery) {
                            alertdialog.setNeutralButton("", new VideoUriClickListener(mainActivity, uri));
                        }
                        alertdialog
                            .setOnDismissListener(new VideoDismissListener(videoView, callback))
                            .show();
                        // The URI is set and playback is started after the dialog is shown, so the
                        // view is already attached.
                        videoView.setVideoURI(uri);
                        videoView.start();
                    }
                }
                return;
            }
            case 3: {
                BeautyCameraRecorder recorder = (BeautyCameraRecorder) target;
                Map actionEventArguments = (Map) payload;
                // A closed recorder drops the event instead of sending it to stateSink.
                if (recorder.closed) {
                    return;
                } else {
                    recorder.stateSink.sendEvent(actionEventArguments);
                    return;
                }
            }
            case 4: {
                TypefaceTarget typefaceTarget = (TypefaceTarget) target;
                typefaceTarget.applyTypeface((Typeface) payload);
            } break;
            default: {
                SpeechRecognizerController sp = (SpeechRecognizerController) target;
                PendingRequest request = (PendingRequest) payload;
                // A request from an earlier session is ignored, so a stale result cannot complete
                // the current callback.
                if (!sp.isCurrentSession(request.sessionId)) {
                    return;
                }
                sp.sendState("", true);
                CallResult cb = sp.pendingCallback;
                if (cb != null) {
                    cb.complete(null);
                }
                // The callback is cleared after completion, so each pending callback is completed
                // at most once.
                sp.pendingCallback = null;
            }
        }
    }
}
