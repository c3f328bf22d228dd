/*
 * Sets up the Flutter side of the app and routes Android callbacks back into it.
 * configureFlutterEngine binds the main method channel to ChannelRouter and the events channel to
 * a PendingBuffer, then builds the audio hub, the speech recognizer, the image-text recognizer,
 * the floating prompt controller and a rotation listener. Activity and permission results are
 * dispatched by request code to the PendingCallback waiting in a field, which is cleared before it
 * is answered so each call is answered once. The lifecycle methods keep the camera session, the
 * recognizer's visibility and the overlay in step with the resumed and suspended flags.
 */
package com.beltatra.qsy_teleprompter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.WindowManager;
import android.widget.Toast;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.EventChannel;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AudioController;
import unnamed.BeautyCameraRecorder;
import unnamed.CameraAction;
import unnamed.ChannelRouter;
import unnamed.FloatingPromptController;
import unnamed.ImageTextRecognizer;
import unnamed.Lazy;
import unnamed.MapFactory;
import unnamed.MethodChannelWrapper;
import unnamed.PendingBuffer;
import unnamed.PendingCallback;
import unnamed.PluginHost;
import unnamed.SpeechRecognizerController;
import unnamed.StateValue;
import unnamed.TranscribeTask;
import unnamed.VideoUriClickListener;

/**
 * The start: the Flutter activity that joins the channels to every feature, routes activity and
 * permission results and follows the lifecycle.
 */
public final class MainActivity extends FlutterActivity {
    private static final String MAIN_CHANNEL = "qsy.teleprompter/app";
    static final String EVENTS_CHANNEL = "qsy.teleprompter/events";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Export tasks go to this single thread, so they run one at a time in the order submitted and
     * off the main thread.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Posts work to the UI thread; BackgroundCall uses it to answer channel calls from its
     * background thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The camera thread, started on first use. */
    public final Lazy handlerThread = new Lazy(() -> {
        HandlerThread thread = new HandlerThread("camera");
        thread.start();
        return thread;
    });

    public FlutterRenderer renderer;
    public PendingBuffer eventSink;
    public AudioController audioRecorder;
    public SpeechRecognizerController speechRecognizer;
    public ImageTextRecognizer mediaPicker;
    public FloatingPromptController overlayManager;
    public BeautyCameraRecorder cameraSession;
    public OrientationEventListener orientationListener;
    /**
     * The call waiting on request 7401; it is answered with null and cleared when that result
     * arrives.
     */
    public PendingCallback pendingResult;
    /**
     * The call waiting on permission request 7403; it is answered with the session's beauty
     * config, or with null when there is no session.
     */
    public PendingCallback pendingPermissionResult;
    /** The movie the review dialog exports, while the document picker is open. */
    public Uri exportSource;
    /**
     * The last rotation sent, always 0, 90, 180 or 270; ActivityAction reads it as the display
     * rotation.
     */
    public int currentRotation;
    public boolean lifecycleEnabled;
    public boolean keepScreenOn;
    /**
     * True only between onResume and onPause; camera reopening from permission results and from
     * ActivityAction depends on it.
     */
    public boolean resumed;
    /**
     * While true, onResume leaves the camera and the recognizer alone; ActivityAction clears it
     * and does that work itself.
     */
    public boolean suspended;

    /** The String argument under key; anything else throws, and the router supplies the text. */
    public static String requireStringArg(String key, Map arguments) {
        Object value = arguments.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void configureFlutterEngine(PluginHost engine) {
        super.configureFlutterEngine(engine);
        renderer = engine.renderer;
        new MethodChannelWrapper(engine.messenger, MAIN_CHANNEL).setHandler(new ChannelRouter(2, this));
        // The sink is created before the recognizer because eventSink::send evaluates eventSink
        // when the reference is made, and a null field would throw there.
        eventSink = new PendingBuffer();
        new EventChannel(engine.messenger, EVENTS_CHANNEL).setStreamHandler(eventSink);
        // The hub is built before the recognizer and the recognizer before mediaPicker, since each
        // one is passed to the next.
        audioRecorder = new AudioController();
        speechRecognizer = new SpeechRecognizerController(this, engine.messenger, audioRecorder, eventSink::send);
        mediaPicker = new ImageTextRecognizer(this, speechRecognizer.recognizerChannel);
        // The scroll speed is that of the call being opened. stopOverlay calls the third supplier
        // and drops its value: the tree holds nothing for it to give.
        overlayManager = new FloatingPromptController(this, () -> speechRecognizer, () -> overlayManager.pendingRequest.options.speed, () -> null,
                message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Reported when the device lies flat; returning keeps the last rotation instead of
                // sending a bogus one.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Rounds to the nearest quarter turn. For 44, (89/90)*90 gives 0; for 46,
                // (91/90)*90 gives 90; for 316, (361/90)*90 gives 360, and % 360 turns that into
                // 0.
                int degrees = (orientation + 45) / 90 * 90 % 360;
                // Only a change of quadrant sends an event, so small tilts within one quadrant
                // stay silent.
                if (degrees != currentRotation) {
                    currentRotation = degrees;
                    eventSink.send(MapFactory.mapOf(new StateValue("type", "orientation"), new StateValue("degrees", degrees)));
                }
            }
        };
    }

    /**
     * Setting keepScreenOn alone does nothing; this copies it onto the window flag and must be
     * called after the field changes.
     */
    public void applyKeepScreenOn() {
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Marks the session closed so CameraStateCallback treats any late open or configure as stale.
     * It then queues CameraAction kind 1 on the camera handler and drops the reference so later
     * lifecycle calls skip it.
     */
    public void releaseCameraSession() {
        BeautyCameraRecorder session = cameraSession;
        if (session != null) {
            session.closed = true;
            session.cameraRequested = false;
            session.handler.post(new CameraAction(session, 1));
            cameraSession = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7401) {
            // The payment page gives no result payload: the waiting payment.open call is answered.
            PendingCallback result = pendingResult;
            // Cleared before answering, so a repeated result finds null and does not answer again.
            pendingResult = null;
            if (result != null) {
                result.success(null);
            }
        } else if (requestCode == 7405) {
            // Shared by the overlay permission screen and the media picker; each ignores what is not its own.
            overlayManager.onPermissionResult(7405);
            PendingCallback callback = mediaPicker.pendingCallback;
            if (callback != null) {
                // data is null when the picker is cancelled.
                Uri uri = data != null ? data.getData() : null;
                // On success the callback stays set and is handed to TranscribeTask kind 3;
                // otherwise it is cleared and answered with null.
                if (resultCode == RESULT_OK && uri != null) {
                    mediaPicker.executor.execute(new TranscribeTask(mediaPicker, uri, callback, 3));
                } else {
                    mediaPicker.pendingCallback = null;
                    callback.success(null);
                }
            }
        } else if (requestCode == VideoUriClickListener.REQUEST_CODE) {
            Uri source = exportSource;
            // Cleared whether or not the picker succeeded, so a cancelled pick leaves no stale
            // source for the next export.
            exportSource = null;
            Uri target = data != null ? data.getData() : null;
            // The export runs only with both the source and a chosen target; a cancelled picker
            // answers nothing.
            if (resultCode == RESULT_OK && source != null && target != null) {
                executor.execute(new TranscribeTask(this, source, target, 2));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 7402) {
            // Calls startRecognition again once the permission dialog closes.
            speechRecognizer.startRecognition();
        } else if (requestCode == 7403) {
            BeautyCameraRecorder session = cameraSession;
            PendingCallback result = pendingPermissionResult;
            pendingPermissionResult = null;
            if (result != null) {
                // Answered before the camera is requested, with null when no session exists.
                result.success(session != null ? session.getBeautyConfig() : null);
            }
            // While paused it waits; onResume or ActivityAction reopens it later.
            if (session != null && resumed) {
                session.requestCamera();
            }
        } else if (requestCode == 7406) {
            overlayManager.onPermissionResult(7406);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // started is set before startOverlay runs, here and in onStop, so the call sees the new
        // state.
        overlayManager.started = true;
        overlayManager.startOverlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // When suspended, ActivityAction.onComplete performs this same work later.
        if (!suspended) {
            BeautyCameraRecorder session = cameraSession;
            if (session != null) {
                session.requestCamera();
            }
            speechRecognizer.setVisible(true);
        }
    }

    @Override
    protected void onPause() {
        // Cleared first, so a 7403 result arriving while paused does not reopen the camera.
        resumed = false;
        BeautyCameraRecorder session = cameraSession;
        if (session != null) {
            session.cameraRequested = false;
            // The session is kept but told it is no longer wanted, and CameraAction kind 5 is
            // queued on its handler; onResume requests it again.
            session.handler.post(new CameraAction(session, 5));
        }
        // Follow-reading goes on while the floating script shows over other apps.
        speechRecognizer.setVisible(overlayManager.isOverlayShowing());
        super.onPause();
    }

    @Override
    protected void onStop() {
        overlayManager.started = false;
        overlayManager.startOverlay();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: recognizer flagged closed, rotation listener off, camera session
        // released, overlay stopped, then the superclass.
        speechRecognizer.closed = true;
        orientationListener.disable();
        releaseCameraSession();
        overlayManager.stopOverlay();
        super.onDestroy();
    }
}
