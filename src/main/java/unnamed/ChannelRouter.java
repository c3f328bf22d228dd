/*
 * Dispatches named method-channel calls and answers them through a PendingCallback with success,
 * error or notImplemented, either at once or by handing the callback to another object that
 * answers later. Arguments arrive as a loosely typed map, and wrongly typed or missing entries are
 * read as null or as defaults rather than rejected. In the activity branch most calls read or
 * change state held by MainActivity, such as the camera session, the speech controller, the
 * overlay manager and the lifecycleEnabled and keepScreenOn flags. In the speech branch, results
 * and errors act only when their session and revision match the controller; stale ones get a null
 * success. The key-event path unpacks a JSON reply and forwards a boolean through two levels of
 * owners.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.OrientationEventListener;

import com.beltatra.qsy_teleprompter.AppUpdateActivity;
import com.beltatra.qsy_teleprompter.MainActivity;
import com.beltatra.qsy_teleprompter.PaymentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes method-channel calls by variant: 2 expects a MainActivity owner, and any other value
 * expects a SpeechRecognizerController owner. When used as a key-event reply handler, the owner must be
 * another ChannelRouter whose own owner is a KeyHandledCallback.
 */
public final class ChannelRouter implements ChannelCallHandler, KeyEventHandler {
    /**
     * Fixed at construction, so one instance always takes the same branch of onMethodCall.
     */
    public final int variant;
    /**
     * Cast on every call to the type the variant needs; the constructor does no check, so a
     * mismatched owner fails with ClassCastException only when the first call arrives.
     */
    public final Object owner;

    public ChannelRouter(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Nothing is returned; each path either calls taskCallback or passes it on to an object that
     * answers it later.
     */
    @Override
    public final void onMethodCall(ChannelCall methodCall, PendingCallback taskCallback) {
        // default is written first, but case labels match by value, so only variant 2 reaches the
        // activity branch and every other value takes this one.
        switch (this.variant) {
            default:
                SpeechRecognizerController speech = (SpeechRecognizerController) this.owner;
                // Dereferences methodCall so that a null call fails here with NullPointerException
                // before any argument is read.
                methodCall.getClass();
                Object speechArguments = methodCall.arguments;
                Map speechArgs = speechArguments instanceof Map ? (Map) speechArguments : null;
                // A missing or non-map argument is replaced by the shared empty map, so every
                // later lookup yields null instead of throwing.
                if (speechArgs == null) {
                    speechArgs = EmptyCollections.MAP;
                }
                Object sessionArg = speechArgs.get("session");
                // A session of the wrong type is treated as absent, becomes null, and fails the
                // checks below.
                String session = sessionArg instanceof String ? (String) sessionArg : null;
                Object revisionArg = speechArgs.get("revision");
                Number revisionNumber = revisionArg instanceof Number ? (Number) revisionArg : null;
                // Any Number is accepted and truncated with intValue, so a revision sent as 3.0
                // compares equal to 3.
                Integer revision = revisionNumber != null ? Integer.valueOf(revisionNumber.intValue()) : null;
                String speechMethod = methodCall.method;
                // A switch on a String compares with equals, so method names are case-sensitive,
                // and a null method would throw NullPointerException.
                switch (speechMethod) {
                    case "recognizer.result":
                        // A result is applied only when the session is current, the revision
                        // matches, canResume is set and no result is pending; anything else is
                        // acknowledged with null so the caller is not left waiting. For example,
                        // revision 4 arriving after the controller has moved to revision 5 is
                        // dropped.
                        if (session == null || !speech.isCurrentSession(session) || revision == null || revision.intValue() != speech.revision || !speech.canResume || speech.resultPending) {
                            taskCallback.success(null);
                            break;
                        } else {
                            Object locationArg = speechArgs.get("location");
                            Number locationNumber = locationArg instanceof Number ? (Number) locationArg : null;
                            // Clamp.coerceIn bounds the location by 0 and the pending text length,
                            // and a missing location counts as 0; with text of length 10, a
                            // location of 15 becomes 10.
                            final int location = Clamp.coerceIn(locationNumber != null ? locationNumber.intValue() : 0, 0, speech.pendingText.length());
                            Object lengthArg = speechArgs.get("length");
                            Number lengthNumber = lengthArg instanceof Number ? (Number) lengthArg : null;
                            // The upper bound is the text left after location, so location plus
                            // length never passes the end: with text length 10 and location 7, a
                            // requested length of 5 becomes 3.
                            final int length = Clamp.coerceIn(lengthNumber != null ? lengthNumber.intValue() : 0, 0, speech.pendingText.length() - location);
                            // A zero-length match, including one clamped to zero at the end of the
                            // text, changes nothing and is only acknowledged.
                            if (length <= 0) {
                                taskCallback.success(null);
                                break;
                            } else {
                                // The controller's location moves to the end of the matched span
                                // (location 7 plus length 3 gives 10). Manual recognition is
                                // cleared before the event is emitted, so the event agrees with
                                // the controller's state.
                                speech.location = location + length;
                                speech.awaitingManualRecognition = false;
                                speech.eventSink.emit(MapFactory.mapOf(new StateValue("type", "speech"), new StateValue("location", Integer.valueOf(location)), new StateValue("length", Integer.valueOf(length)), new StateValue("listening", Boolean.TRUE), new StateValue("status", "正在跟读"), new StateValue("awaitingManualRecognition", Boolean.FALSE)));
                                taskCallback.success(null);
                                break;
                            }
                        }
                    case "recognizer.error":
                        // Errors skip the canResume and resultPending checks, so a matching
                        // session and revision is enough for an error to reach the controller.
                        if (session == null || !speech.isCurrentSession(session) || revision == null || revision.intValue() != speech.revision) {
                            taskCallback.success(null);
                            break;
                        } else {
                            Object messageArg = speechArgs.get("message");
                            String errorMessage = messageArg instanceof String ? (String) messageArg : null;
                            // A missing or non-string message is replaced by a fixed default text.
                            speech.onError(session, errorMessage == null ? "离线识别中断，请重试。" : errorMessage);
                            taskCallback.success(null);
                            break;
                        }
                    case "recognizer.documentsDirectory":
                    case "recognizer.supportDirectory":
                        try {
                            // documentsDirectory uses a documents subfolder of the app files
                            // directory, and supportDirectory uses the files directory itself.
                            File filesDir = speechMethod.equals("recognizer.documentsDirectory") ? new File(speech.activity.getFilesDir(), "documents") : speech.activity.getFilesDir();
                            // An absent directory is created. If mkdirs fails, or the path is
                            // still not a directory afterwards, the code throws so that the catch
                            // below reports it.
                            if (!filesDir.isDirectory() && (!filesDir.mkdirs() || !filesDir.isDirectory())) {
                                throw new IllegalStateException("Check failed.");
                            }
                            taskCallback.success(filesDir.getAbsolutePath());
                            break;
                        } catch (Exception e) {
                            // Any exception in this block is answered as a speech_storage error
                            // instead of escaping to the channel.
                            taskCallback.error("speech_storage", "无法创建离线识别存储目录，请检查设备存储空间。", null);
                            break;
                        }
                    default:
                        // Unknown method names in the speech branch are reported as not
                        // implemented.
                        taskCallback.notImplemented();
                        break;
                }
                // This break is required because default is placed first; without it, control
                // would fall through into the activity branch.
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) this.owner;
                // Null checks on the owner and the call before anything is read from them.
                mainActivity.getClass();
                methodCall.getClass();
                Object arguments = methodCall.arguments;
                Map args = arguments instanceof Map ? (Map) arguments : null;
                if (args == null) {
                    args = EmptyCollections.MAP;
                }
                String method = methodCall.method;
                // Storage, secure and settings calls run on the background executor.
                if (method.startsWith("storage.") || method.startsWith("secure.") || method.startsWith("settings.")) {
                    // The callback and the normalised arguments travel with the task, so the reply
                    // comes from the executor. Exceptions thrown there are not caught by the try
                    // block below.
                    mainActivity.executor.execute(new BackgroundCall(methodCall, mainActivity, args, taskCallback, 0));
                } else {
                    // Every exception thrown below, including those raised on purpose for invalid
                    // input, is turned into a native_error that carries the exception's message.
                    try {
                        // Dispatch is on the name's hashCode, and each case checks the name again
                        // with equals, so a different name with the same hash is still answered
                        // with notImplemented.
                        switch (method.hashCode()) {
                            case -2019102384:
                                if (!method.equals("prompt.floating")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else if (mainActivity.lifecycleEnabled) {
                                    throw new IllegalStateException("请先退出拍摄或词板，再打开悬浮台本。");
                                } else {
                                    Object settingsArg = args.get("settings");
                                    Map settings = settingsArg instanceof Map ? (Map) settingsArg : null;
                                    // body is required and settings defaults to the empty map; the
                                    // overlay manager receives the callback and answers it.
                                    mainActivity.overlayManager.start(MainActivity.requireStringArg("body", args), FloatingSettingsParser.parse(settings == null ? EmptyCollections.MAP : settings), taskCallback);
                                    break;
                                }
                            case -1782511241:
                                if (!method.equals("speech.manualBegin")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    SpeechRecognizerController manualBeginSpeech = mainActivity.speechRecognizer;
                                    if (manualBeginSpeech != null) {
                                        manualBeginSpeech.resume();
                                    }
                                    // manualBegin resumes the controller when one exists and
                                    // succeeds either way.
                                    taskCallback.success(null);
                                    break;
                                }
                            case -1567349371:
                                if (!method.equals("screen.setAwake")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Only an exact Boolean TRUE enables the flag; a missing
                                    // value, or the string "true", turns it off.
                                    mainActivity.keepScreenOn = Checks.areEqual(args.get("enabled"), Boolean.TRUE);
                                    mainActivity.applyKeepScreenOn();
                                    taskCallback.success(null);
                                    break;
                                }
                            case -842368060:
                                if (!method.equals("media.cancel")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Acknowledged with no other action.
                                    taskCallback.success(null);
                                    break;
                                }
                            case -542342862:
                                if (!method.equals("payment.open")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Only one payment page may be open at a time: a stored
                                    // pendingResult means an earlier call is still waiting, so
                                    // this call fails.
                                    if (mainActivity.pendingResult != null) {
                                        throw new IllegalArgumentException("支付页面正在打开");
                                    }
                                    String strRequireStringArg = MainActivity.requireStringArg("url", args);
                                    // The URL must pass PaymentUrls.isAllowed before any activity
                                    // is started.
                                    if (!PaymentUrls.isAllowed(Uri.parse(strRequireStringArg))) {
                                        throw new IllegalArgumentException("支付链接响应异常");
                                    }
                                    Intent intentPutExtra = new Intent(mainActivity, (Class<?>) PaymentActivity.class).putExtra("url", strRequireStringArg);
                                    Object obj9 = args.get("referer");
                                    // A referer of the wrong type is passed on as a null extra.
                                    Intent intentPutExtra2 = intentPutExtra.putExtra("referer", obj9 instanceof String ? (String) obj9 : null);
                                    intentPutExtra2.getClass();
                                    // The callback is held in pendingResult instead of being
                                    // answered now. If anything throws after this point, the catch
                                    // below clears it, so a failed open does not block the next
                                    // call.
                                    mainActivity.pendingResult = taskCallback;
                                    mainActivity.startActivityForResult(intentPutExtra2, 7401);
                                    break;
                                }
                            case -49241459:
                                if (!method.equals("external.open")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    Uri uri = Uri.parse(MainActivity.requireStringArg("url", args));
                                    // Only schemes in this set may be opened. The scheme is
                                    // lowercased first, so HTTPS matches https, and a URL without
                                    // a scheme gives null, which the set never contains.
                                    Collection allowedSchemes = CollectionBuilders.setOf(new String[]{"https", "http", "mailto", "weixin", "mqq", "mqqapi", "wecom", "app-settings"});
                                    String scheme = uri.getScheme();
                                    if (scheme != null) {
                                        scheme = scheme.toLowerCase(Locale.ROOT);
                                        scheme.getClass();
                                    }
                                    if (!allowedSchemes.contains(scheme)) {
                                        throw new IllegalArgumentException("无法打开此链接");
                                    }
                                    try {
                                        // app-settings opens the system details page for this app
                                        // instead of the URL itself.
                                        if (Checks.areEqual(scheme, "app-settings")) {
                                            mainActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())));
                                        } else {
                                            // Every other allowed scheme is opened as a browsable
                                            // VIEW intent.
                                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE"));
                                        }
                                        taskCallback.success(Boolean.TRUE);
                                        break;
                                    } catch (ActivityNotFoundException e) {
                                        // When no app can handle the intent, the call answers
                                        // false instead of an error.
                                        taskCallback.success(Boolean.FALSE);
                                        break;
                                    }
                                }
                            case 164381539:
                                if (!method.equals("capture.clearError")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.success(null);
                                    break;
                                }
                            case 206045044:
                                if (!method.equals("media.saveVideo")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Answered as unsupported on this platform with a fixed
                                    // message.
                                    taskCallback.error("unsupported_platform", "此功能的 Android 原生能力尚未接入，请使用 iOS 版本。", null);
                                    break;
                                }
                            // default sits in the middle of the switch but runs only when no case
                            // hash matches.
                            default:
                                taskCallback.notImplemented();
                                break;
                            case 376127071:
                                if (!method.equals("capture.prepare")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Prepare first tears down any overlay, camera session and
                                    // speech state, so the new session starts from nothing.
                                    mainActivity.overlayManager.stopOverlay();
                                    mainActivity.releaseCameraSession();
                                    SpeechRecognizerController prepareSpeech = mainActivity.speechRecognizer;
                                    if (prepareSpeech != null) {
                                        prepareSpeech.reset();
                                    }
                                    // lifecycleEnabled marks capture mode; prompt.floating is
                                    // refused while it is set, and speech.start requires it.
                                    mainActivity.lifecycleEnabled = true;
                                    mainActivity.keepScreenOn = true;
                                    mainActivity.applyKeepScreenOn();
                                    OrientationEventListener orientationEventListener = mainActivity.orientationListener;
                                    if (orientationEventListener != null) {
                                        orientationEventListener.enable();
                                    }
                                    PendingBuffer pendingBuffer = mainActivity.eventSink;
                                    if (pendingBuffer != null) {
                                        // The current rotation is sent at once, so listeners have
                                        // a starting orientation before any change is reported.
                                        pendingBuffer.send(MapFactory.mapOf(new StateValue("type", "orientation"), new StateValue("degrees", mainActivity.currentRotation)));
                                    }
                                    // Board mode needs no camera; it answers with a fixed
                                    // not-ready state and the current rotation.
                                    if (Checks.areEqual(args.get("isBoard"), Boolean.TRUE)) {
                                        taskCallback.success(MapFactory.mapOf(new StateValue("ready", Boolean.FALSE), new StateValue("recording", Boolean.FALSE), new StateValue("busy", Boolean.FALSE), new StateValue("degrees", mainActivity.currentRotation)));
                                    } else {
                                        // The recorder receives the renderer's surface texture and
                                        // a Handler on the handler thread's looper, so the work it
                                        // posts runs on that thread.
                                        BeautyCameraRecorder recorder = new BeautyCameraRecorder(mainActivity, mainActivity.renderer.createSurfaceTexture(), new Handler(((HandlerThread) mainActivity.handlerThread.getValue()).getLooper()), mainActivity.audioRecorder, new ActivityAction(mainActivity, 0), new IndexedCallback(1, mainActivity));
                                        // Stored before permissions are checked, so later capture
                                        // calls find the session even while the permission request
                                        // is pending.
                                        mainActivity.cameraSession = recorder;
                                        Iterable permissions = StringArrays.asIterable(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                                        ArrayList missingPermissions = new ArrayList();
                                        // Each permission not yet granted is collected, keeping
                                        // the order of the array.
                                        for (Object permission : permissions) {
                                            // A result other than PERMISSION_GRANTED means the
                                            // permission still has to be requested.
                                            if (mainActivity.checkSelfPermission((String) permission) != PackageManager.PERMISSION_GRANTED) {
                                                missingPermissions.add(permission);
                                            }
                                        }
                                        // With both permissions granted, the beauty configuration
                                        // is returned at once, and the camera is requested only if
                                        // the activity is resumed.
                                        if (missingPermissions.isEmpty()) {
                                            taskCallback.success(recorder.getBeautyConfig());
                                            if (mainActivity.resumed) {
                                                recorder.requestCamera();
                                            }
                                        } else {
                                            // Otherwise the callback waits in
                                            // pendingPermissionResult and only the missing
                                            // permissions are requested; for example, just
                                            // RECORD_AUDIO when the camera is already granted.
                                            mainActivity.pendingPermissionResult = taskCallback;
                                            mainActivity.requestPermissions((String[]) missingPermissions.toArray(new String[0]), 7403);
                                        }
                                    }
                                    break;
                                }
                            case 721423893:
                                if (!method.equals("capture.flip")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder flipSession = mainActivity.cameraSession;
                                    if (flipSession != null) {
                                        // The work is posted to the recorder's handler rather than
                                        // run here, so the call is answered before the work
                                        // happens. With no session, the call still succeeds.
                                        flipSession.handler.post(new RecorderTask(flipSession, 2));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 886539600:
                                if (!method.equals("capture.close")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Close undoes prepare: the camera is released, capture mode
                                    // is cleared, speech is reset and keep-screen-on is turned
                                    // off.
                                    mainActivity.releaseCameraSession();
                                    mainActivity.lifecycleEnabled = false;
                                    SpeechRecognizerController closeSpeech = mainActivity.speechRecognizer;
                                    if (closeSpeech != null) {
                                        closeSpeech.reset();
                                    }
                                    mainActivity.keepScreenOn = false;
                                    mainActivity.applyKeepScreenOn();
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1008203049:
                                if (!method.equals("speech.manualEnd")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    SpeechRecognizerController manualEndSpeech = mainActivity.speechRecognizer;
                                    if (manualEndSpeech != null) {
                                        Object seekLocationArg = args.get("location");
                                        Number seekLocation = seekLocationArg instanceof Number ? (Number) seekLocationArg : null;
                                        // A missing or non-number location seeks to 0.
                                        manualEndSpeech.seek(seekLocation != null ? seekLocation.intValue() : 0);
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1043236466:
                                if (!method.equals("prompt.stopFloating")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    mainActivity.overlayManager.stopOverlay();
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1015917084:
                                if (!method.equals("payment.openAlipay")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    Uri uriParse2 = Uri.parse(MainActivity.requireStringArg("url", args));
                                    // The URL must have exactly this scheme, host and path;
                                    // anything else is rejected before an intent is built.
                                    if (!Checks.areEqual(uriParse2.getScheme(), "alipays") || !Checks.areEqual(uriParse2.getHost(), "platformapi") || !Checks.areEqual(uriParse2.getPath(), "/startapp")) {
                                        throw new IllegalArgumentException("支付宝链接无效");
                                    }
                                    // The intent is bound to a single package, so only that app
                                    // can receive it. If the app is absent, the catch below
                                    // answers false.
                                    Intent intentPutExtra3 = new Intent("android.intent.action.VIEW", uriParse2).setPackage("com.eg.android.AlipayGphone");
                                    intentPutExtra3.getClass();
                                    try {
                                        mainActivity.startActivity(intentPutExtra3);
                                        taskCallback.success(Boolean.TRUE);
                                        break;
                                    } catch (ActivityNotFoundException e3) {
                                        taskCallback.success(Boolean.FALSE);
                                        break;
                                    }
                                }
                            case 1327994230:
                                if (!method.equals("update.install")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // url and version are both required, and the call succeeds as
                                    // soon as the activity is started, not when the update
                                    // finishes.
                                    mainActivity.startActivity(new Intent(mainActivity, AppUpdateActivity.class).putExtra("url", MainActivity.requireStringArg("url", args)).putExtra("version", MainActivity.requireStringArg("version", args)));
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1349499688:
                                if (!method.equals("capture.orientation")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Returns the stored rotation, the same value that
                                    // prompt.orientation.read answers.
                                    taskCallback.success(mainActivity.currentRotation);
                                    break;
                                }
                            case 1555152446:
                                if (!method.equals("prompt.orientation.read")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.success(mainActivity.currentRotation);
                                    break;
                                }
                            case 1589068948:
                                if (!method.equals("prompt.open")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.error("unsupported_platform", "此功能的 Android 原生能力尚未接入，请使用 iOS 版本。", null);
                                    break;
                                }
                            case 1616864184:
                                if (!method.equals("media.pickText")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    ImageTextRecognizer imageTextRecognizer = mainActivity.mediaPicker;
                                    if (imageTextRecognizer == null) {
                                        // A null mediaPicker ends the call with an exception
                                        // instead of picking media.
                                        Checks.throwUninitialized("mediaText");
                                        throw null;
                                    }
                                    // The picker receives the callback and answers it itself.
                                    imageTextRecognizer.pickMedia(taskCallback);
                                    break;
                                }
                            case 1677415460:
                                if (!method.equals("capture.beauty")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder beautySession = mainActivity.cameraSession;
                                    if (beautySession != null) {
                                        // The whole argument map goes to the session. With no
                                        // session the levels are dropped and the call still
                                        // succeeds.
                                        beautySession.updateBeautyLevels(args);
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1727231374:
                                if (!method.equals("speech.stop")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    SpeechRecognizerController stopSpeech = mainActivity.speechRecognizer;
                                    if (stopSpeech != null) {
                                        // Stopping resets the controller when one exists and
                                        // succeeds either way.
                                        stopSpeech.reset();
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1779942451:
                                if (!method.equals("capture.refresh")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder refreshSession = mainActivity.cameraSession;
                                    if (refreshSession != null) {
                                        refreshSession.handler.post(new RecorderTask(refreshSession, 3));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1996533607:
                                if (!method.equals("capture.mirror")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder mirrorSession = mainActivity.cameraSession;
                                    if (mirrorSession != null) {
                                        mirrorSession.handler.post(new RecorderTask(mirrorSession, 4));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 2004551766:
                                if (!method.equals("speech.start")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else if (!mainActivity.lifecycleEnabled) {
                                    throw new IllegalArgumentException("请先打开提词页面，再启动 AI 跟读。");
                                } else {
                                    SpeechRecognizerController startSpeech = mainActivity.speechRecognizer;
                                    if (startSpeech == null) {
                                        // Unlike the other speech calls, a null controller here is
                                        // an error rather than a silent no-op.
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    Object bodyArg = args.get("body");
                                    String body = bodyArg instanceof String ? (String) bodyArg : null;
                                    // A missing body starts recognition over empty text, and a
                                    // missing location starts it at 0.
                                    if (body == null) {
                                        body = "";
                                    }
                                    Object startLocationArg = args.get("location");
                                    Number startLocation = startLocationArg instanceof Number ? (Number) startLocationArg : null;
                                    // The controller receives the callback and answers it.
                                    startSpeech.start(startLocation != null ? startLocation.intValue() : 0, taskCallback, body);
                                    break;
                                }
                            case 2135535609:
                                if (!method.equals("capture.record")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else if (mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                                    throw new IllegalStateException("请在系统设置中允许麦克风，以录制有声视频。");
                                } else {
                                    BeautyCameraRecorder recordSession = mainActivity.cameraSession;
                                    if (recordSession != null) {
                                        recordSession.handler.post(new RecorderTask(recordSession, 7));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 2136095488:
                                if (!method.equals("capture.review")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder reviewSession = mainActivity.cameraSession;
                                    if (reviewSession != null) {
                                        reviewSession.handler.post(new RecorderTask(reviewSession, 6));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                        }
                    } catch (Exception e) {
                        // A failed payment.open clears pendingResult only if it still holds this
                        // call's callback, so a page opened by an earlier call keeps its waiting
                        // callback.
                        if (methodCall.method.equals("payment.open") && mainActivity.pendingResult == taskCallback) {
                            mainActivity.pendingResult = null;
                        }
                        String message = e.getMessage();
                        if (message == null) {
                            // An exception without a message gets a fixed generic text.
                            message = "操作失败，请重试";
                        }
                        taskCallback.error("native_error", message, null);
                    }
                }
                break;
        }
    }

    // Reports whether the framework handled the key event.
    @Override
    public final void onKeyEventResult(Object reply) {
        // Two hops: this router's owner is another ChannelRouter, and that router's owner receives
        // the result; either cast fails if the chain is built differently.
        ChannelRouter router = (ChannelRouter) this.owner;
        // A null reply, or one that cannot be read, leaves handled false, so the event counts as
        // unhandled.
        boolean handled = false;
        if (reply != null) {
            try {
                // The reply must be a JSONObject; any other type throws ClassCastException, which
                // this method does not catch.
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                // A JSON error is only logged, and handled stays false.
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyHandledCallback) router.owner).onHandled(handled);
    }
}
