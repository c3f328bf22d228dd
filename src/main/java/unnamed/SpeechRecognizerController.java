/*
 * Drives one speech-recognition session over a NativeChannel for a prompt text, tracking a reading
 * location within that text and reporting state through an event emitter. start stores the text,
 * location and the caller's result. startRecognition then opens a session only while the
 * controller is started, visible and not closed and RECORD_AUDIO is granted, and setVisible opens
 * or stops that session as visibility changes. seek and resume send seek or pause calls to a ready
 * session. Every state change increments revision, which goes out with each call. reset and
 * onError end the session and complete the pending result.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.beltatra.qsy_teleprompter.MainActivity;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public final class SpeechRecognizerController {
    private static final String RECOGNIZER_CHANNEL = "qsy.teleprompter/sensevoice";
    private static final String AUDIO_CHANNEL = "qsy.teleprompter/sensevoice_audio";

    public final Activity activity;
    public final NativeChannel recognizerChannel;
    public final NativeChannel audioChannel;
    public final EventEmitter eventSink;
    public final Handler mainHandler;
    public final AudioController audioController;

    public Worker worker;
    public boolean started;
    public boolean visible;
    public boolean closed;

    public CallResult pendingCallback;
    public String pendingText;
    public String sessionId;
    public PendingRequest pendingRequest;
    public boolean sessionReady;
    public boolean canResume;
    public int location;
    // Bumped on every state change so that late channel replies can be told apart.
    public volatile int revision;
    public boolean resultPending;
    public boolean awaitingManualRecognition;
    public boolean permissionRequested;

    public SpeechRecognizerController(
            MainActivity mainActivity,
            Messenger messenger,
            AudioController audioController,
            EventEmitter eventSink
    ) {
        this.activity = mainActivity;
        this.audioController = audioController;
        this.eventSink = eventSink;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Both channels share the messenger. The recognizer channel receives calls through a
        // ChannelRouter and the audio channel receives data through a DataHandler, and each of
        // them holds this controller.
        recognizerChannel = new NativeChannel(messenger, RECOGNIZER_CHANNEL, 1);
        audioChannel = new NativeChannel(messenger, AUDIO_CHANNEL, 0);
        // Starts empty, so a seek before any start clamps the location to 0.
        this.pendingText = "";

        recognizerChannel.setHandler(new ChannelRouter(3, this));
        audioChannel.setDataHandler(new DataHandler(14, this));
    }

    public final void start(int requestedLocation, CallResult callback, String promptText) {
        // Any earlier session is stopped and its pending result is completed with null before the
        // new request is taken.
        reset();

        if (closed) {
            callback.error("speech_closed", "语音识别已关闭，请重新进入词板。", null);
            return;
        }

        pendingText = promptText;
        // Keeps the location within the prompt: for a 10-character text, a request of 15 becomes
        // 10 and -3 becomes 0.
        this.location = Clamp.clamp(requestedLocation, 0, promptText.length());
        started = true;
        pendingCallback = callback;
        // The stored callback stays pending until reset or onError completes it.
        startRecognition();
    }

    /**
     * Hiding stops the session but leaves started set, so becoming visible again reopens a session
     * with the same text.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            startRecognition();
        } else {
            stopSession();
        }
    }

    public final void seek(int requestedLocation) {
        // Without a ready session the new location is only stored here. Revision is still
        // incremented, so any reply carrying an older revision no longer matches.
        this.location = Clamp.clamp(requestedLocation, 0, pendingText.length());
        resultPending = false;
        canResume = false;
        revision++;
        if (sessionId != null && sessionReady) {
            seekSession(sessionId);
        }
    }

    public final void resume() {
        // Sets the pending-result and manual-recognition flags that later state events report,
        // then sends a pause call to a ready session.
        resultPending = true;
        awaitingManualRecognition = true;
        canResume = false;
        revision++;
        if (sessionId != null && sessionReady) {
            pauseSession(sessionId);
        }
    }

    public final void startRecognition() {
        // Returns unless the controller is started, visible and not closed. A session id already
        // held also blocks a second session.
        if (closed || !started || !visible || sessionId != null) {
            return;
        }
        // Without RECORD_AUDIO no session starts, and the permission dialog with request code 7402
        // is shown only while permissionRequested is false. A later call repeats the check.
        if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequested) {
                permissionRequested = true;
                activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 7402);
            }
            return;
        }

        // A fresh random id tags the session so that isCurrentSession can reject errors for an
        // older one.
        String id = UUID.randomUUID().toString();
        sessionId = id;
        // Revision restarts at 0 for each new session, and the session is marked not ready, so
        // seek and resume send nothing to it yet.
        revision = 0;
        sessionReady = false;
        canResume = false;
        sendState("正在准备离线识别", false);
        // The start call carries the id, the full prompt text and the revision, and its reply goes
        // to a TaskCallback bound to this id.
        recognizerChannel.invoke("recognizer.start", MapFactory.mapOf(
                new KeyValue("session", id),
                new KeyValue("text", pendingText),
                new KeyValue("revision", revision)
        ), new TaskCallback(4, this, id));
    }

    public final void pauseSession(String id) {
        canResume = false;
        revision++;
        // The same revision value that was sent is handed to RevisionResult, so its reply can be
        // checked against the current revision.
        recognizerChannel.invoke("recognizer.pause", MapFactory.mapOf(
                new KeyValue("session", id),
                new KeyValue("revision", revision)
        ), new RevisionResult(this, id, revision, new Flag(1)));
    }

    public final void seekSession(String id) {
        canResume = false;
        // Pre-increment captures the new revision once, so the request and the SeekAction both
        // carry the same value.
        int nextRevision = ++revision;
        recognizerChannel.invoke("recognizer.seek", MapFactory.mapOf(
                new KeyValue("session", id),
                new KeyValue("location", location),
                new KeyValue("revision", nextRevision)
        ), new RevisionResult(this, id, revision, new SeekAction(nextRevision, this)));
    }

    public final void stopSession() {
        // The id is taken and cleared before the stop call, so a new session can start at once.
        // The stop call is sent with no callback, so its outcome is not observed.
        revision++;
        String id = sessionId;
        sessionId = null;
        sessionReady = false;
        canResume = false;
        // Any outstanding audio request is withdrawn from the audio controller.
        if (pendingRequest != null) {
            audioController.removeRequest(pendingRequest);
        }
        pendingRequest = null;
        if (id != null) {
            recognizerChannel.invoke("recognizer.stop", Collections.singletonMap("session", id), null);
        }
    }

    public final void reset() {
        // started is cleared before stopSession, so isCurrentSession fails and no session reopens
        // until start runs again.
        started = false;
        resultPending = false;
        awaitingManualRecognition = false;
        stopSession();
        // A waiting caller is completed with a null success, so it always gets a reply even when a
        // new start cuts it short.
        if (pendingCallback != null) {
            pendingCallback.success(null);
        }
        pendingCallback = null;
    }

    public final void sendState(String status, boolean busy) {
        // length is always sent as 0, and listening carries the busy flag.
        eventSink.emit(MapFactory.mapOf(
                new KeyValue("type", "speech"),
                new KeyValue("location", location),
                new KeyValue("length", 0),
                new KeyValue("status", status),
                new KeyValue("listening", busy),
                new KeyValue("awaitingManualRecognition", awaitingManualRecognition)
        ));
    }

    public final void onError(String targetSession, String message) {
        // Errors for another session are dropped, as are all errors tied to a session while the
        // controller is closed, stopped or hidden. A null session applies the error to whatever is
        // current.
        if (targetSession != null && !isCurrentSession(targetSession)) {
            return;
        }
        // The callback is taken before reset, because otherwise reset would complete it with
        // success(null) instead of the error.
        CallResult callback = pendingCallback;
        pendingCallback = null;
        reset();
        sendState(message, false);
        if (callback != null) {
            callback.error("speech_error", message, null);
        } else {
            Map map = MapFactory.mapOf(
                    new KeyValue("type", "state"),
                    new KeyValue("error", message)
            );
            eventSink.emit(map);
        }
    }

    public final boolean isCurrentSession(String targetSession) {
        // A session is current only while the controller is open, started and visible and the ids
        // match.
        return !closed && started && visible && Equality.areEqual(sessionId, targetSession);
    }
}
