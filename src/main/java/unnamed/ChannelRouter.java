package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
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
    public final int variant;
    public final Object owner;

    public ChannelRouter(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final void onMethodCall(ChannelCall methodCall, PendingCallback taskCallback) {
        // Only 2 has its own case, so every other variant value takes the speech path.
        switch (this.variant) {
            default:
                SpeechRecognizerController qsVar = (SpeechRecognizerController) this.owner;
                methodCall.getClass();
                Object obj = methodCall.arguments;
                // Arguments that are null or not a map become an empty map, so each later lookup
                // yields null instead of throwing.
                Map map = obj instanceof Map ? (Map) obj : null;
                if (map == null) {
                    map = EmptyCollections.MAP;
                }
                Object obj2 = map.get("session");
                String str = obj2 instanceof String ? (String) obj2 : null;
                Object obj3 = map.get("revision");
                Number number = obj3 instanceof Number ? (Number) obj3 : null;
                // Fractional revisions are truncated to int. A missing or non-numeric revision
                // stays null, and the call is then ignored.
                Integer numValueOf = number != null ? Integer.valueOf(number.intValue()) : null;
                String str2 = (String) methodCall.method;
                switch (str2) {
                    case "recognizer.result":
                        // A result only counts for the current session and revision, and only
                        // while resuming is allowed and no result is pending. Stale or
                        // out-of-order results are still answered with success(null) so the caller
                        // never waits, but they change no state.
                        if (str == null || !qsVar.isCurrentSession(str) || numValueOf == null || numValueOf.intValue() != qsVar.revision || !qsVar.canResume || qsVar.resultPending) {
                            taskCallback.success(null);
                            break;
                        } else {
                            Object obj4 = map.get("location");
                            Number number2 = obj4 instanceof Number ? (Number) obj4 : null;
                            // Location is clamped to [0, text length]. With 10 characters, a
                            // location of 12 becomes 10, which leaves no room for a match.
                            final int iB = Clamp.coerceIn(number2 != null ? number2.intValue() : 0, 0, qsVar.pendingText.length());
                            Object obj5 = map.get("length");
                            Number number3 = obj5 instanceof Number ? (Number) obj5 : null;
                            // Length is clamped to what remains after location. With 10
                            // characters, location 7 and length 5 gives length 3, and location
                            // then advances to 10.
                            final int iB2 = Clamp.coerceIn(number3 != null ? number3.intValue() : 0, 0, qsVar.pendingText.length() - iB);
                            // An empty match emits no event and leaves location unchanged.
                            if (iB2 <= 0) {
                                taskCallback.success(null);
                                break;
                            } else {
                                // Location moves to the end of the matched span, not its start.
                                qsVar.location = iB + iB2;
                                qsVar.awaitingManualRecognition = false;
                                // The event repeats the cleared awaitingManualRecognition flag so
                                // listeners see the same value as the field.
                                qsVar.eventSink.emit(MapFactory.mapOf(new StateValue("type", "speech"), new StateValue("location", Integer.valueOf(iB)), new StateValue("length", Integer.valueOf(iB2)), new StateValue("listening", Boolean.TRUE), new StateValue("status", "正在跟读"), new StateValue("awaitingManualRecognition", Boolean.FALSE)));
                                taskCallback.success(null);
                                break;
                            }
                        }
                    case "recognizer.error":
                        // Errors need only a matching session and revision, so unlike results they
                        // still arrive while a result is pending or resuming is not allowed.
                        if (str == null || !qsVar.isCurrentSession(str) || numValueOf == null || numValueOf.intValue() != qsVar.revision) {
                            taskCallback.success(null);
                            break;
                        } else {
                            Object obj6 = map.get("message");
                            String str3 = obj6 instanceof String ? (String) obj6 : null;
                            // A missing or non-string message falls back to a fixed user-facing
                            // text.
                            qsVar.onError(str, str3 == null ? "离线识别中断，请重试。" : str3);
                            taskCallback.success(null);
                            break;
                        }
                    case "recognizer.documentsDirectory":
                    case "recognizer.supportDirectory":
                        try {
                            // The documents call uses a subdirectory of the files directory; the
                            // support call uses the files directory itself.
                            File filesDir = str2.equals("recognizer.documentsDirectory") ? new File(qsVar.activity.getFilesDir(), "documents") : qsVar.activity.getFilesDir();
                            // The directory is created on demand. This check failure, or any
                            // exception from getFilesDir or mkdirs, becomes the single
                            // speech_storage error.
                            if (!filesDir.isDirectory() && (!filesDir.mkdirs() || !filesDir.isDirectory())) {
                                throw new IllegalStateException("Check failed.");
                            }
                            taskCallback.success(filesDir.getAbsolutePath());
                            break;
                        } catch (Exception e) {
                            taskCallback.error("speech_storage", "无法创建离线识别存储目录，请检查设备存储空间。", null);
                            break;
                        }
                    // Unknown speech methods are reported as not implemented rather than as
                    // errors.
                    default:
                        taskCallback.notImplemented();
                        break;
                }
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) this.owner;
                int i = MainActivity.DEFAULT_VALUE;
                mainActivity.getClass();
                methodCall.getClass();
                Object obj7 = methodCall.arguments;
                Map map2 = obj7 instanceof Map ? (Map) obj7 : null;
                if (map2 == null) {
                    map2 = EmptyCollections.MAP;
                }
                final Map map3 = map2;
                String str4 = (String) methodCall.method;
                // Storage, secure and settings calls run on the background executor.
                if (str4.startsWith("storage.") || str4.startsWith("secure.") || str4.startsWith("settings.")) {
                    // The call, arguments and callback all go to BackgroundCall; this branch never
                    // answers the callback itself.
                    mainActivity.executor.execute(new BackgroundCall(methodCall, mainActivity, map3, taskCallback, 0));
                } else {
                    // Any exception thrown inside this switch is reported as native_error with its
                    // message. That is why the throws below carry user-facing text.
                    try {
                        String str5 = (String) methodCall.method;
                        // Case labels are String.hashCode values. Each case re-checks the exact
                        // name with equals because different names can share a hash, and a
                        // mismatch answers notImplemented.
                        switch (str5.hashCode()) {
                            case -2019102384:
                                if (!str5.equals("prompt.floating")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else if (mainActivity.lifecycleEnabled) {
                                    throw new IllegalStateException("请先退出拍摄或词板，再打开悬浮台本。");
                                } else {
                                    Object obj8 = map3.get("settings");
                                    Map map4 = obj8 instanceof Map ? (Map) obj8 : null;
                                    // Body is required. Settings that are missing or not a map are
                                    // parsed as an empty map.
                                    mainActivity.overlayManager.start(MainActivity.requireStringArg("body", map3), FloatingSettingsParser.parse(map4 == null ? EmptyCollections.MAP : map4), taskCallback);
                                    break;
                                }
                            case -1782511241:
                                if (!str5.equals("speech.manualBegin")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    SpeechRecognizerController qsVar2 = mainActivity.speechRecognizer;
                                    if (qsVar2 != null) {
                                        qsVar2.resume();
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case -1567349371:
                                if (!str5.equals("screen.setAwake")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    mainActivity.keepScreenOn = Checks.areEqual(map3.get("enabled"), Boolean.TRUE);
                                    mainActivity.applyKeepScreenOn();
                                    taskCallback.success(null);
                                    break;
                                }
                            case -842368060:
                                if (!str5.equals("media.cancel")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.success(null);
                                    break;
                                }
                            case -542342862:
                                if (!str5.equals("payment.open")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Only one payment page may be open at a time. pendingResult
                                    // holds the callback for the page in flight.
                                    if (mainActivity.pendingResult != null) {
                                        throw new IllegalArgumentException("支付页面正在打开");
                                    }
                                    String strRequireStringArg = MainActivity.requireStringArg("url", map3);
                                    // The URL must pass PaymentUrls before any activity starts.
                                    if (!PaymentUrls.isAllowed(Uri.parse(strRequireStringArg))) {
                                        throw new IllegalArgumentException("支付链接响应异常");
                                    }
                                    Intent intentPutExtra = new Intent(mainActivity, (Class<?>) PaymentActivity.class).putExtra("url", strRequireStringArg);
                                    Object obj9 = map3.get("referer");
                                    Intent intentPutExtra2 = intentPutExtra.putExtra("referer", obj9 instanceof String ? (String) obj9 : null);
                                    intentPutExtra2.getClass();
                                    // The callback is stored before the launch. If the launch
                                    // throws, the catch below clears it again.
                                    mainActivity.pendingResult = taskCallback;
                                    mainActivity.startActivityForResult(intentPutExtra2, 7401);
                                    break;
                                }
                            case -49241459:
                                if (!str5.equals("external.open")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    Uri uriParse = Uri.parse(MainActivity.requireStringArg("url", map3));
                                    // The scheme is lowercased before the allowlist lookup, so
                                    // "HTTPS" is accepted. A URL with no scheme gives null, which
                                    // is not in the set and is rejected.
                                    Collection collectionA = CollectionBuilders.setOf(new String[]{"https", "http", "mailto", "weixin", "mqq", "mqqapi", "wecom", "app-settings"});
                                    String scheme = uriParse.getScheme();
                                    if (scheme != null) {
                                        scheme = scheme.toLowerCase(Locale.ROOT);
                                        scheme.getClass();
                                    }
                                    if (!collectionA.contains(scheme)) {
                                        throw new IllegalArgumentException("无法打开此链接");
                                    }
                                    try {
                                        if (Checks.areEqual(scheme, "app-settings")) {
                                            mainActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())));
                                        } else {
                                            // The BROWSABLE category restricts the target to
                                            // activities that accept links from browsable
                                            // contexts.
                                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", uriParse).addCategory("android.intent.category.BROWSABLE"));
                                        }
                                        taskCallback.success(Boolean.TRUE);
                                        break;
                                    } catch (ActivityNotFoundException e2) {
                                        taskCallback.success(Boolean.FALSE);
                                        break;
                                    }
                                }
                            case 164381539:
                                if (!str5.equals("capture.clearError")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.success(null);
                                    break;
                                }
                            case 206045044:
                                if (!str5.equals("media.saveVideo")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.error("unsupported_platform", "此功能的 Android 原生能力尚未接入，请使用 iOS 版本。", null);
                                    break;
                                }
                            default:
                                taskCallback.notImplemented();
                                break;
                            case 376127071:
                                if (!str5.equals("capture.prepare")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Order matters: the overlay is hidden, any earlier camera
                                    // session is released and speech is reset before the mode is
                                    // marked active. A second prepare therefore never leaves two
                                    // sessions open.
                                    mainActivity.overlayManager.stopOverlay();
                                    mainActivity.releaseCameraSession();
                                    SpeechRecognizerController qsVar3 = mainActivity.speechRecognizer;
                                    if (qsVar3 != null) {
                                        qsVar3.reset();
                                    }
                                    mainActivity.lifecycleEnabled = true;
                                    mainActivity.keepScreenOn = true;
                                    mainActivity.applyKeepScreenOn();
                                    OrientationEventListener orientationEventListener = mainActivity.orientationListener;
                                    if (orientationEventListener != null) {
                                        orientationEventListener.enable();
                                    }
                                    PendingBuffer pendingBuffer = mainActivity.eventSink;
                                    if (pendingBuffer != null) {
                                        // The current rotation is sent at once so the UI starts
                                        // with a value before the next orientation change.
                                        pendingBuffer.send(MapFactory.mapOf(new StateValue("type", "orientation"), new StateValue("degrees", mainActivity.currentRotation)));
                                    }
                                    // Board mode answers with an idle state and creates no
                                    // recorder and requests no permissions.
                                    if (Checks.areEqual(map3.get("isBoard"), Boolean.TRUE)) {
                                        taskCallback.success(MapFactory.mapOf(new StateValue("ready", Boolean.FALSE), new StateValue("recording", Boolean.FALSE), new StateValue("busy", Boolean.FALSE), new StateValue("degrees", mainActivity.currentRotation)));
                                    } else {
                                        Object obj10 = BeautyCameraRecorder.BEAUTY_KEYS;
                                        // The recorder is stored before the permission check so it
                                        // already exists when a permission result arrives later.
                                        BeautyCameraRecorder recorder = new BeautyCameraRecorder(mainActivity, mainActivity.renderer.createSurfaceTexture(), new Handler(((HandlerThread) mainActivity.handlerThread.getValue()).getLooper()), mainActivity.audioRecorder, new ActivityAction(mainActivity, 0), new IndexedCallback(1, mainActivity));
                                        mainActivity.cameraSession = recorder;
                                        Iterable permissions = StringArrays.asIterable(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
                                        ArrayList arrayList = new ArrayList();
                                        for (Object obj11 : permissions) {
                                            // A result other than 0 (PERMISSION_GRANTED) means the
                                            // permission still has to be requested.
                                            if (mainActivity.checkSelfPermission((String) obj11) != 0) {
                                                arrayList.add(obj11);
                                            }
                                        }
                                        // With both permissions granted the call is answered at
                                        // once. The preview starts only if the activity is
                                        // resumed.
                                        if (arrayList.isEmpty()) {
                                            taskCallback.success(recorder.getBeautyConfig());
                                            if (mainActivity.resumed) {
                                                recorder.requestCamera();
                                            }
                                        } else {
                                            // Otherwise the callback is parked in
                                            // pendingPermissionResult and is not answered here.
                                            mainActivity.pendingPermissionResult = taskCallback;
                                            mainActivity.requestPermissions((String[]) arrayList.toArray(new String[0]), 7403);
                                        }
                                    }
                                    break;
                                }
                            case 721423893:
                                if (!str5.equals("capture.flip")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder recorder2 = mainActivity.cameraSession;
                                    if (recorder2 != null) {
                                        // Recorder commands are posted to the recorder's handler,
                                        // so success means the command was queued, not that it
                                        // finished. Without a session the call still succeeds.
                                        recorder2.handler.post(new RecorderTask(recorder2, 2));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 886539600:
                                if (!str5.equals("capture.close")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // This reverses capture.prepare: the session is released, the
                                    // mode is turned off, speech is reset and the screen may sleep
                                    // again.
                                    mainActivity.releaseCameraSession();
                                    mainActivity.lifecycleEnabled = false;
                                    SpeechRecognizerController qsVar4 = mainActivity.speechRecognizer;
                                    if (qsVar4 != null) {
                                        qsVar4.reset();
                                    }
                                    mainActivity.keepScreenOn = false;
                                    mainActivity.applyKeepScreenOn();
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1008203049:
                                if (!str5.equals("speech.manualEnd")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    SpeechRecognizerController qsVar5 = mainActivity.speechRecognizer;
                                    if (qsVar5 != null) {
                                        Object obj12 = map3.get("location");
                                        Number number4 = obj12 instanceof Number ? (Number) obj12 : null;
                                        // A missing or non-numeric location seeks to 0.
                                        qsVar5.seek(number4 != null ? number4.intValue() : 0);
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1043236466:
                                if (!str5.equals("prompt.stopFloating")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    mainActivity.overlayManager.stopOverlay();
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1015917084:
                                if (!str5.equals("payment.openAlipay")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    Uri uriParse2 = Uri.parse(MainActivity.requireStringArg("url", map3));
                                    // Only that exact scheme, host and path are accepted, and the
                                    // intent is pinned to the one package named below.
                                    if (!Checks.areEqual(uriParse2.getScheme(), "alipays") || !Checks.areEqual(uriParse2.getHost(), "platformapi") || !Checks.areEqual(uriParse2.getPath(), "/startapp")) {
                                        throw new IllegalArgumentException("支付宝链接无效");
                                    }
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
                                if (!str5.equals("update.install")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // Url and version are both required. A missing one throws
                                    // before any activity starts.
                                    mainActivity.startActivity(new Intent(mainActivity, (Class<?>) AppUpdateActivity.class).putExtra("url", MainActivity.requireStringArg("url", map3)).putExtra("version", MainActivity.requireStringArg("version", map3)));
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1349499688:
                                if (!str5.equals("capture.orientation")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    // This reports the same rotation value as
                                    // prompt.orientation.read.
                                    taskCallback.success(mainActivity.currentRotation);
                                    break;
                                }
                            case 1555152446:
                                if (!str5.equals("prompt.orientation.read")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.success(mainActivity.currentRotation);
                                    break;
                                }
                            case 1589068948:
                                if (!str5.equals("prompt.open")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    taskCallback.error("unsupported_platform", "此功能的 Android 原生能力尚未接入，请使用 iOS 版本。", null);
                                    break;
                                }
                            case 1616864184:
                                if (!str5.equals("media.pickText")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    ImageTextRecognizer imageTextRecognizer = mainActivity.mediaPicker;
                                    // The picker must be initialized before this call. If it is
                                    // not, the exception is reported as native_error.
                                    if (imageTextRecognizer == null) {
                                        Checks.throwUninitialized("mediaText");
                                        throw null;
                                    }
                                    imageTextRecognizer.pickMedia(taskCallback);
                                    break;
                                }
                            case 1677415460:
                                if (!str5.equals("capture.beauty")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder recorder3 = mainActivity.cameraSession;
                                    if (recorder3 != null) {
                                        recorder3.updateBeautyLevels(map3);
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1727231374:
                                if (!str5.equals("speech.stop")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    SpeechRecognizerController qsVar6 = mainActivity.speechRecognizer;
                                    if (qsVar6 != null) {
                                        qsVar6.reset();
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1779942451:
                                if (!str5.equals("capture.refresh")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder recorder4 = mainActivity.cameraSession;
                                    if (recorder4 != null) {
                                        recorder4.handler.post(new RecorderTask(recorder4, 3));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 1996533607:
                                if (!str5.equals("capture.mirror")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder recorder5 = mainActivity.cameraSession;
                                    if (recorder5 != null) {
                                        recorder5.handler.post(new RecorderTask(recorder5, 4));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 2004551766:
                                if (!str5.equals("speech.start")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else if (!mainActivity.lifecycleEnabled) {
                                    throw new IllegalArgumentException("请先打开提词页面，再启动 AI 跟读。");
                                } else {
                                    SpeechRecognizerController qsVar7 = mainActivity.speechRecognizer;
                                    if (qsVar7 == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    Object obj13 = map3.get("body");
                                    String str6 = obj13 instanceof String ? (String) obj13 : null;
                                    if (str6 == null) {
                                        // A missing body becomes an empty script, and a missing
                                        // location starts at 0.
                                        str6 = "";
                                    }
                                    Object obj14 = map3.get("location");
                                    Number number5 = obj14 instanceof Number ? (Number) obj14 : null;
                                    qsVar7.start(number5 != null ? number5.intValue() : 0, taskCallback, str6);
                                    break;
                                }
                            case 2135535609:
                                if (!str5.equals("capture.record")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else if (mainActivity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                                    throw new IllegalStateException("请在系统设置中允许麦克风，以录制有声视频。");
                                } else {
                                    BeautyCameraRecorder recorder6 = mainActivity.cameraSession;
                                    if (recorder6 != null) {
                                        recorder6.handler.post(new RecorderTask(recorder6, 7));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                            case 2136095488:
                                if (!str5.equals("capture.review")) {
                                    taskCallback.notImplemented();
                                    break;
                                } else {
                                    BeautyCameraRecorder recorder7 = mainActivity.cameraSession;
                                    if (recorder7 != null) {
                                        recorder7.handler.post(new RecorderTask(recorder7, 6));
                                    }
                                    taskCallback.success(null);
                                    break;
                                }
                        }
                    } catch (Exception e4) {
                        // The stored callback is cleared only if it belongs to this call. When a
                        // page is already open, its earlier callback stays in place.
                        if (((String) methodCall.method).equals("payment.open") && mainActivity.pendingResult == taskCallback) {
                            mainActivity.pendingResult = null;
                        }
                        String message = e4.getMessage();
                        if (message == null) {
                            // An exception without a message falls back to a generic retry text.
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
    public final void onKeyEventResult(Object obj) {
        // In this role the owner is another ChannelRouter, and its owner receives the verdict.
        ChannelRouter router = (ChannelRouter) this.owner;
        boolean z = false;
        // A null reply counts as not handled.
        if (obj != null) {
            try {
                z = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyHandledCallback) router.owner).onHandled(z);
    }
}
