/*
 * Drives MainActivity under Robolectric from text script lines. Each line is echoed, handed by its
 * first word to a handler that plays either the Dart peer or the system, and then followed by
 * settle(), which runs the executors and the main looper until no screen starts or finishes.
 * Native calls to Dart are matched with answers through two per-method queues: an answer given
 * first waits in answers, and a call that comes first waits in waitingCalls. The task is kept as a
 * list of Screen records, and awaitingResult ties the request codes of system screens to the
 * covered caller. All output goes through print(), which folds identical consecutive lines into a
 * repeat count under a lock on out.
 */
package com.beltatra.qsy_teleprompter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallResult;
import unnamed.Messenger;
import unnamed.PendingCallback;

/**
 * Plays the Dart side and the system's part for MainActivity under Robolectric, one script line
 * at a time. It prints every reply, native call to Dart, event, message
 * and started activity or service. Must run inside a Robolectric test.
 *
 * <pre>
 * call &lt;channel&gt; &lt;method&gt; [json]        Dart calls native ("app" = qsy.teleprompter/app)
 * answer &lt;method&gt; &lt;json&gt;                 how Dart answers the next (or waiting) native call
 * answer &lt;method&gt; error &lt;code&gt; &lt;message&gt;
 * grant|deny &lt;permission&gt;...            the user's answer to the last permission request
 * result &lt;code&gt; ok|cancel [uri]           a system screen returns to the activity that asked
 * camera &lt;id&gt; front|back                  a camera device exists
 * serve &lt;dir&gt; [port]                     serves files over HTTP on the loopback; $SERVE = its URL
 * wait &lt;ms&gt;                               lets loopers, threads and the clock run
 * click &lt;text&gt;                            taps the view showing that text on the top screen or in a window over it
 * show                                   prints the top screen (texts, keep-screen-on, web pages) and windows over other apps
 * action &lt;title&gt;                         taps that action on the floating service's notification
 * orientation &lt;degrees&gt;                  the device turns
 * recreate                               the top screen is recreated (as on a configuration change)
 * mic &lt;ms&gt;                                the microphone hears that long a tone (16 kHz), then that time passes
 * </pre>
 * $SERVE stands for the served URL, $SESSION for the session of the last native call that named one.
 * Without a mic line the microphone hears nothing: its reads wait, as a device's do.
 */
public final class Driver implements Messenger.DartSide, AutoCloseable {
    /**
     * Prefix for bare channel names in call lines; a name that contains a slash is used exactly as
     * given.
     */
    private static final String PREFIX = "qsy.teleprompter/";

    /** One screen of the app's task: an activity and, if started for a result, who waits for it. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * The screen that launched this one; finishedScreens delivers a result only when this
         * caller is the screen directly below.
         */
        final Screen caller;
        /**
         * -1 for the first screen; a negative code makes finishedScreens skip onActivityResult.
         */
        final int requestCode;
        /**
         * True while a system screen started for a result covers this one. Its controller has then
         * been paused and stopped, and result() or permissions() restarts and resumes it.
         */
        boolean covered;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Holds everything printed and is also the lock for print, flushRepeats and the readers,
     * because the HTTP handler prints from its own thread.
     */
    private final StringBuilder out = new StringBuilder();
    private final PrintStream echo;
    private final Application app;
    /**
     * The task's back stack, bottom first. Index 0 is the MainActivity built in the constructor,
     * and finishedScreens never pops below a size of one.
     */
    private final ArrayList<Screen> stack = new ArrayList<>();
    /** System screens started for a result: request code to the screen that asked. */
    private final LinkedHashMap<Integer, Screen> awaitingResult = new LinkedHashMap<>();
    /**
     * The last PermissionsRequest already answered for each activity, compared by identity, so a
     * second grant or deny line does not answer the same request again.
     */
    private final HashMap<Activity, Object> answeredPermissionRequests = new HashMap<>();
    /**
     * Answers given before their call, per method name, as arrays of the form {kind, value...};
     * onNativeCall consumes them first in, first out.
     */
    private final HashMap<String, ArrayDeque<Object[]>> answers = new HashMap<>();
    /**
     * Replies to native calls that came before any answer, per method, consumed in arrival order
     * by later answer lines.
     */
    private final HashMap<String, ArrayDeque<CallResult>> waitingCalls = new HashMap<>();
    private final ArrayList<HttpServer> servers = new ArrayList<>();
    /**
     * Created once in the constructor. Its binder is what bindService hands the app, and
     * startedScreens forwards start intents to this same instance.
     */
    private final ServiceController<FloatingPromptService> floatingService;
    /**
     * lastLine and repeats fold consecutive identical lines. For example, three equal prints give
     * the line once, followed by "(repeated 2 more times)".
     */
    private String lastLine;
    private int repeats;
    private String serveUrl;
    /**
     * The last session string seen in a native call's arguments, substituted for $SESSION in later
     * lines.
     */
    private String session;
    /** What the microphone hears next: 16 kHz mono samples, taken by the app's AudioRecord reads. */
    private final ArrayDeque<Short> heard = new ArrayDeque<>();
    /**
     * Set under the heard lock, so that a read blocked in hear() returns instead of waiting on.
     */
    private boolean closed;
    /**
     * Start id passed to onStartCommand; it is incremented for each delivered start, giving 1, 2,
     * 3 and so on.
     */
    private int serviceStarts;
    /**
     * The last printed state of the service, so that floatingChanges prints only transitions.
     */
    private String serviceState = "idle";
    /**
     * The overlay windows seen at the previous quiet settle, compared with the current ones to
     * print shown and removed.
     */
    private final ArrayList<View> overlays = new ArrayList<>();

    public Driver() {
        this(null);
    }

    /** echo, if given, also receives every printed line as it comes. */
    public Driver(PrintStream echo) {
        this.echo = echo;
        this.app = RuntimeEnvironment.getApplication();
        // Activities get activity contexts tied to the display, as on a device (createWindowContext needs one).
        System.setProperty("robolectric.createActivityContexts", "true");
        // Every AudioRecord the app creates reads through hear(), so what a mic line queues is
        // what the app records.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                return hear(record, audioData, offsetInShorts, sizeInShorts);
            }
        });
        // The floating prompt's service is bound through the system: give the binder it returns.
        Intent serviceIntent = new Intent(app, FloatingPromptService.class);
        floatingService = Robolectric.buildService(FloatingPromptService.class, serviceIntent).create();
        // Binding by this intent resolves to the created service's own onBind result, so the app
        // talks to the instance the driver inspects.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, FloatingPromptService.class), floatingService.get().onBind(serviceIntent));
        // The device has an accelerometer, which orientation listeners read.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // setup() takes the activity through create, start, post-create, resume and visible before
        // it is pushed as the bottom screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        stack.add(new Screen(controller, null, -1));
        // Registers this driver as the Dart side of the new activity's messenger and subscribes to
        // its event channel.
        attach(controller.get());
        // Delivers whatever the launch posted while frames still run freely, before they are
        // paused below.
        settle();
        // From here frames come only as the clock moves ("wait"), as on a device, not all at once.
        ShadowChoreographer.setPaused(true);
    }

    /** The running MainActivity. */
    public MainActivity main() {
        return (MainActivity) stack.get(0).activity();
    }

    /** The activity on top of the task. */
    public Activity top() {
        return stack.get(stack.size() - 1).activity();
    }

    /** Everything printed so far. */
    public String output() {
        // Pending repeats are flushed first, so that a repeat count owed to the last line shows in
        // the returned text.
        synchronized (out) {
            flushRepeats();
            return out.toString();
        }
    }

    /** Runs script lines; returns what they printed. */
    public String run(String... lines) {
        int start;
        synchronized (out) {
            flushRepeats();
            // start marks where this call's output begins. The flush before it keeps a count owed
            // to an earlier line out of this slice.
            start = out.length();
        }
        // Lines run strictly in order, each followed by settle, so every line sees the effects of
        // the lines before it.
        for (String line : lines) {
            runLine(line);
        }
        synchronized (out) {
            flushRepeats();
            return out.substring(start);
        }
    }

    /** Runs script lines; returns what they printed, without the echoed commands. */
    public String effects(String... lines) {
        StringBuilder effects = new StringBuilder();
        for (String line : run(lines).split("\n")) {
            // Drops the "> command" echo lines and blank lines; error lines starting with "!!" and
            // every other output remain.
            if (!line.startsWith("> ") && !line.isEmpty()) {
                effects.append(line).append('\n');
            }
        }
        return effects.toString();
    }

    public String runFile(File script) throws Exception {
        return run(Files.readAllLines(script.toPath()).toArray(new String[0]));
    }

    private void runLine(String raw) {
        String line = raw.trim();
        // Blank lines and # comments neither print nor settle.
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        // Placeholders are replaced as plain text before the echo, so the echo shows the real URL
        // and session. Before any serve line or session they stay literal.
        if (serveUrl != null) {
            line = line.replace("$SERVE", serveUrl);
        }
        if (session != null) {
            line = line.replace("$SESSION", session);
        }
        print("> " + line);
        // Splits off only the command word, so rest keeps its inner spacing for commands such as
        // click, whose argument is text with spaces.
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "call": {
                    // For example, "call app start {"a":1}" gives channel qsy.teleprompter/app,
                    // method start and a map as arguments. The limit of 3 keeps spaces inside the
                    // JSON, and with no JSON the arguments are null.
                    String[] parts = rest.split("\\s+", 3);
                    String channel = parts[0].contains("/") ? parts[0] : PREFIX + parts[0];
                    Object arguments = parts.length > 2 ? parse(parts[2]) : null;
                    // The Reply prints the native side's answer whenever it comes, which may be
                    // during a later line.
                    main().flutterEngine.messenger.callFromDart(channel, parts[1], arguments, new Reply(parts[1]));
                    break;
                }
                case "answer": {
                    String[] parts = rest.split("\\s+", 2);
                    // An answer line with only a method means success with null.
                    String value = parts.length > 1 ? parts[1] : "null";
                    Object[] answer;
                    // For example, "answer pick error E1 no file" gives {"error","E1","no file"};
                    // without a message the message is null.
                    if (value.startsWith("error ")) {
                        String[] error = value.split("\\s+", 3);
                        answer = new Object[]{"error", error[1], error.length > 2 ? error[2] : null};
                    } else if (value.equals("notImplemented")) {
                        answer = new Object[]{"notImplemented"};
                    } else {
                        answer = new Object[]{"success", parse(value)};
                    }
                    // A call that is already waiting gets the answer now; otherwise the answer is
                    // kept for the next call of that method, so answers may come before or after
                    // their calls.
                    ArrayDeque<CallResult> waiting = waitingCalls.get(parts[0]);
                    if (waiting != null && !waiting.isEmpty()) {
                        give(waiting.poll(), answer);
                    } else {
                        answers.computeIfAbsent(parts[0], k -> new ArrayDeque<>()).add(answer);
                    }
                    break;
                }
                case "grant":
                case "deny":
                    // Names without a dot get android.permission. prepended in permissions().
                    permissions(words[0].equals("grant"), rest.split("\\s+"));
                    break;
                case "result":
                    result(rest.split("\\s+"));
                    break;
                case "camera": {
                    String[] parts = rest.split("\\s+");
                    // A second word other than front, or none at all, makes a back camera.
                    addCamera(parts[0], parts.length > 1 && parts[1].equals("front"));
                    break;
                }
                case "serve": {
                    String[] parts = rest.split("\\s+");
                    // Port 0 lets the system pick a free port.
                    serve(new File(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
                    break;
                }
                case "wait":
                    waitFor(Long.parseLong(rest.trim()));
                    break;
                case "click":
                    click(rest);
                    break;
                case "show":
                    show();
                    break;
                case "action":
                    notificationAction(rest.trim());
                    break;
                case "orientation":
                    turn(Integer.parseInt(rest.trim()));
                    break;
                case "recreate":
                    recreate();
                    break;
                case "mic":
                    mic(Long.parseLong(rest.trim()));
                    break;
                default:
                    // An unknown command returns before settle, so nothing else runs for that
                    // line.
                    print("!! unknown command " + words[0]);
                    return;
            }
        } catch (Throwable t) {
            print("!! " + t);
        }
        settle();
    }

    // ---- the Dart side ----

    private void attach(MainActivity activity) {
        // recreate() calls this again for a new MainActivity object, so that its messenger also
        // reports to this driver.
        activity.flutterEngine.messenger.dartSide = this;
        activity.flutterEngine.messenger.listenFromDart(MainActivity.EVENTS_CHANNEL, null);
    }

    @Override
    public void onNativeCall(String channel, String method, Object arguments, CallResult reply) {
        print("dart " + channel + " " + method + " " + json(arguments));
        // Any call whose arguments map holds a string under "session" is remembered for $SESSION,
        // whatever the method.
        if (arguments instanceof Map && ((Map<?, ?>) arguments).get("session") instanceof String) {
            session = (String) ((Map<?, ?>) arguments).get("session");
        }
        // With no reply object, nothing is queued or consumed.
        if (reply == null) {
            return;
        }
        // An answer queued earlier for this method is consumed first; otherwise the reply waits in
        // waitingCalls for an answer line.
        ArrayDeque<Object[]> queued = answers.get(method);
        if (queued != null && !queued.isEmpty()) {
            give(reply, queued.poll());
        } else {
            waitingCalls.computeIfAbsent(method, k -> new ArrayDeque<>()).add(reply);
        }
    }

    @Override
    public void onEvent(String channel, Object event) {
        print("event " + json(event));
    }

    @Override
    public void onMessage(String channel, Object message) {
        print("message " + channel + " " + json(message));
    }

    private static void give(CallResult reply, Object[] answer) {
        // answer[0] picks the outcome; anything other than error or notImplemented is success with
        // answer[1].
        switch ((String) answer[0]) {
            case "error":
                reply.error((String) answer[1], (String) answer[2], null);
                break;
            case "notImplemented":
                reply.notImplemented();
                break;
            default:
                reply.success(answer[1]);
                break;
        }
    }

    /** The reply to one call from the Dart side: printed when it comes. */
    private final class Reply implements PendingCallback {
        private final String method;
        private boolean answered;

        Reply(String method) {
            this.method = method;
        }

        private void answer(String text) {
            // A second answer to one call prints a warning and is then still printed like the
            // first.
            if (answered) {
                print("!! " + method + " answered twice");
            }
            answered = true;
            print("reply " + method + " " + text);
        }

        @Override
        public void success(Object result) {
            answer("success " + json(result));
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            // The LinkedHashMap keeps code, message and details in that order in the printed JSON,
            // and details is left out when null.
            LinkedHashMap<String, Object> error = new LinkedHashMap<>();
            error.put("code", errorCode);
            error.put("message", errorMessage);
            if (errorDetails != null) {
                error.put("details", errorDetails);
            }
            answer("error " + json(error));
        }

        @Override
        public void notImplemented() {
            answer("notImplemented");
        }
    }

    // ---- the system's part ----

    private void permissions(boolean granted, String[] names) {
        for (String name : names) {
            String permission = name.contains(".") ? name : "android.permission." + name;
            switch (permission) {
                // Overlay drawing and package installs are special settings rather than runtime
                // grants, so each is set through its own shadow.
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    ShadowSettings.setCanDrawOverlays(granted);
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(granted);
                    break;
                default:
                    if (granted) {
                        shadowOf(app).grantPermissions(permission);
                    } else {
                        shadowOf(app).denyPermissions(permission);
                    }
                    break;
            }
        }
        // The dialog answers the newest request that no earlier grant or deny answered.
        for (int i = stack.size() - 1; i >= 0; i--) {
            // Searches from the top down, so the topmost screen with an unanswered request gets
            // the answer; at most one request is answered per line.
            Activity activity = stack.get(i).activity();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // An identity comparison: a new request object counts as unanswered even if it names
            // the same permissions.
            if (request != null && answeredPermissionRequests.get(activity) != request) {
                answeredPermissionRequests.put(activity, request);
                // Each result is the permission's current state after the grants above.
                // Permissions the line did not name keep their earlier state, so the line need not
                // list every requested permission.
                int[] results = new int[request.requestedPermissions.length];
                for (int j = 0; j < results.length; j++) {
                    results[j] = activity.checkSelfPermission(request.requestedPermissions[j]);
                }
                // The permission dialog goes away: the screen it covered gets the answer, then comes back.
                Screen screen = stack.get(i);
                // Uncovering applies only when startedScreens recorded this same screen as waiting
                // on the request's code. The entry is removed so that a later result line cannot
                // deliver to it again.
                boolean uncover = screen.covered && awaitingResult.get(request.requestCode) == screen;
                if (uncover) {
                    awaitingResult.remove(request.requestCode);
                    screen.covered = false;
                    // Restart before the callback and resume after it place the answer between
                    // start and resume, as result() does.
                    screen.controller.restart();
                }
                // As Activity.dispatchRequestPermissionsResult does: the request is over, a new one may come.
                ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                if (uncover) {
                    screen.controller.resume();
                }
                return;
            }
        }
    }

    private void result(String[] parts) throws IOException {
        int code = Integer.parseInt(parts[0]);
        // Removing the entry means each request code takes one result; a second result line for it
        // prints the no-screen message.
        Screen screen = awaitingResult.remove(code);
        if (screen == null) {
            print("!! no screen waits for " + code);
            return;
        }
        Intent data = null;
        if (parts.length > 2) {
            // A local path is a document the user picked: the picker hands it out as a content URI.
            data = new Intent().setData(parts[2].startsWith("/") ? PickedDocuments.pick(new File(parts[2])) : Uri.parse(parts[2]));
        }
        // Anything but ok, including a missing word, gives RESULT_CANCELED.
        int resultCode = parts.length > 1 && parts[1].equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // A covered caller is restarted, given the result and then resumed, so onActivityResult
        // falls between start and resume; an uncovered caller just gets the result.
        if (screen.covered) {
            // The system screen goes away: the screen that asked comes back to the front.
            screen.covered = false;
            screen.controller.restart();
            shadowOf(screen.activity()).callOnActivityResult(code, resultCode, data);
            screen.controller.resume();
        } else {
            shadowOf(screen.activity()).callOnActivityResult(code, resultCode, data);
        }
    }

    private void addCamera(String id, boolean front) {
        // Builds characteristics the app can query: lens facing, a sensor orientation of 270 for
        // front and 90 for back, and three YUV_420_888 output sizes.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING,
                front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, front ? 270 : 90);
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1920, 1080))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1280, 720))
                .addOutputSize(ImageFormat.YUV_420_888, new Size(640, 480))
                .build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }

    private void serve(File dir, int port) throws Exception {
        // Binds only to the loopback address; a backlog of 0 asks for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under dir, so /a/b.txt maps to dir/a/b.txt.
            File file = new File(dir, exchange.getRequestURI().getPath());
            // Printed from the server's own thread, which is why print locks on out.
            print("served " + exchange.getRequestURI().getPath() + " " + (file.isFile() ? 200 : 404));
            if (!file.isFile()) {
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // A fixed length taken from the file size, then the file streamed as the body.
                exchange.sendResponseHeaders(200, file.length());
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), body);
                }
            }
            exchange.close();
        });
        // Uses the default executor, so requests are handled on a server thread rather than on the
        // main looper.
        server.start();
        servers.add(server);
        // Each serve line replaces the URL used for $SERVE; earlier servers keep running until
        // close.
        serveUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        print("serving " + dir + " at " + serveUrl + "/");
    }

    private void waitFor(long millis) throws InterruptedException {
        // Measures real elapsed time, because server, audio and executor threads run on the wall
        // clock.
        long end = System.nanoTime() + millis * 1_000_000L;
        // the cameras that stream deliver their next frame
        CameraDevices.frame();
        // Each round sleeps 10 ms, advances the looper clock 10 ms and settles. For example, wait
        // 50 runs about five rounds; when rounds take longer than 10 ms, looper time moves by less
        // than the wall clock does.
        while (System.nanoTime() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            settle();
        }
    }

    /**
     * The microphone hears a 440 Hz tone for that long; the time passes as it is heard. What no
     * record has read within two seconds more is lost, as sound is that nobody records.
     */
    private void mic(long millis) throws InterruptedException {
        synchronized (heard) {
            // 16 samples per millisecond at 16 kHz. For example, mic 250 queues 4000 samples of a
            // 440 Hz sine with amplitude 8000.
            int samples = (int) (millis * 16);
            for (int i = 0; i < samples; i++) {
                heard.add((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0)));
            }
            // Wakes any read that is blocked in hear().
            heard.notifyAll();
        }
        // Waits up to two seconds of real time for the records to drain the queue, stepping the
        // looper and threads 10 ms at a time.
        long end = System.nanoTime() + 2_000_000_000L;
        while (System.nanoTime() < end) {
            synchronized (heard) {
                if (heard.isEmpty()) {
                    break;
                }
            }
            waitFor(10);
        }
        synchronized (heard) {
            // Whatever is still unread is discarded.
            heard.clear();
        }
        // Then the tone's own duration passes, on top of the draining time above.
        waitFor(millis);
    }

    /** An AudioRecord read: blocks until the microphone hears something, the record stops or the driver closes. */
    private int hear(AudioRecord record, short[] data, int offset, int size) {
        synchronized (heard) {
            // The 10 ms timed wait makes the loop re-check, so a stopped record or close() is
            // noticed even without notifyAll.
            while (heard.isEmpty()) {
                if (closed) {
                    // ERROR_DEAD_OBJECT after close ends a read that was pending at close.
                    return AudioRecord.ERROR_DEAD_OBJECT;
                }
                if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    // A record that is no longer recording gets 0 samples instead of waiting.
                    return 0;
                }
                try {
                    heard.wait(10);
                } catch (InterruptedException e) {
                    // Interrupting the reading thread also ends the read with 0 samples.
                    return 0;
                }
            }
            // Returns as many samples as are queued, up to size, so possibly fewer than asked. For
            // example, 4000 queued and a read of 1024 gives 1024 and leaves 2976.
            int count = Math.min(size, heard.size());
            for (int i = 0; i < count; i++) {
                data[offset + i] = heard.poll();
            }
            return count;
        }
    }

    /** The device turns: the accelerometer feels gravity at that angle, as enabled orientation listeners hear. */
    private void turn(int degrees) {
        double angle = Math.toRadians(degrees);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Gravity rotated in the screen plane: 0 degrees gives (0, 9.81, 0), and 90 gives (-9.81,
        // 0, 0).
        float[] gravity = {(float) (-SensorManager.GRAVITY_EARTH * Math.sin(angle)), (float) (SensorManager.GRAVITY_EARTH * Math.cos(angle)), 0f};
        // Delivered to listeners of the default accelerometer, the one the constructor added.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(gravity).setTimestamp(System.nanoTime()).build());
    }

    private void click(String text) {
        // The top screen is searched first. Overlay windows are searched only if it shows no
        // match, and the first overlay with a match wins.
        View view = find(top().getWindow().getDecorView(), text);
        for (View window : overlayWindows()) {
            if (view == null) {
                view = find(window, text);
            }
        }
        if (view == null) {
            print("!! nothing shows " + text);
        } else {
            // performClick invokes the click listener directly, with no touch event.
            view.performClick();
        }
    }

    private static View find(View view, String text) {
        // An exact content match against any TextView, buttons included. The search is
        // depth-first, so the first match in child order wins; unlike collect, it does not check
        // visibility.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() {
        Activity activity = top();
        ArrayList<String> texts = new ArrayList<>();
        ArrayList<WebView> pages = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, pages);
        // keepScreenOn reflects FLAG_KEEP_SCREEN_ON in the top window's attributes.
        boolean awake = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        print("screen " + activity.getClass().getSimpleName() + " keepScreenOn=" + awake + " " + json(texts));
        // For each visible WebView, prints the last loaded URL and its extra HTTP headers as the
        // shadow recorded them.
        for (WebView page : pages) {
            print("page " + shadowOf(page).getLastLoadedUrl() + " " + json(shadowOf(page).getLastAdditionalHttpHeaders()));
        }
        for (View window : overlayWindows()) {
            ArrayList<String> overlayTexts = new ArrayList<>();
            // Pages inside overlays are gathered but not printed.
            collect(window, overlayTexts, new ArrayList<>());
            print("overlay scrolled " + scrollOf(window) + "px " + json(overlayTexts));
        }
    }

    /** How far the scrolling view in a window has scrolled. */
    private static int scrollOf(View view) {
        // The largest scrollY anywhere in the tree, so a scrolling child is found wherever it
        // sits. For example, a root at 0 holding a child at 120 gives 120.
        int scroll = view.getScrollY();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scroll = Math.max(scroll, scrollOf(group.getChildAt(i)));
            }
        }
        return scroll;
    }

    private static void collect(View view, List<String> texts, List<WebView> pages) {
        // A hidden or gone view skips its whole subtree, with its texts and pages.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first order; every visible TextView gives its text, even an empty one.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView) {
            pages.add((WebView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, pages);
            }
        }
    }

    private void recreate() {
        // Only the top screen is recreated.
        Screen screen = stack.get(stack.size() - 1);
        try {
            screen.controller.recreate();
        } catch (NullPointerException e) {
            // Robolectric recreates a covered screen, then fails to give the new one window focus, which it cannot have.
            if (!screen.covered) {
                throw e;
            }
        }
        print("recreated " + screen.activity().getClass().getSimpleName());
        // attach wires the new MainActivity's messenger to this driver.
        if (screen.activity() instanceof MainActivity) {
            attach((MainActivity) screen.activity());
        }
    }

    /** Lets the main looper and the background executor run until the task's screens settle. */
    private void settle() {
        // At most 100 rounds. Each round runs the executors and the main looper, then reacts to
        // screens started or finished, and any change means another round. Only a quiet round
        // prints service and overlay changes and returns; after 100 busy rounds it returns without
        // them.
        for (int round = 0; round < 100; round++) {
            try {
                drainExecutor();
                shadowOf(Looper.getMainLooper()).idle();
                // A pending layout pass holds back the main queue until its frame: let that frame come, as it
                // would within 16 ms on a device.
                for (int frame = 0; frame < 10 && heldBack(); frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
                }
            } catch (Throwable t) {
                // A crash in a round is printed and the next round tries again.
                print("!! crash " + t);
                continue;
            }
            if (!startedScreens() && !finishedScreens()) {
                floatingChanges();
                return;
            }
        }
    }

    /** Whether a layout pass's sync barrier heads the main queue (it is lifted at the pass's frame). */
    private static boolean heldBack() {
        // mMessages is the queue's head message, read by reflection; a null target marks a barrier
        // rather than a message for a handler.
        Message head = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        return head != null && head.getTarget() == null;
    }

    /** Prints the floating service entering or leaving the foreground and overlay windows coming or going. */
    private void floatingChanges() {
        ShadowService service = shadowOf(floatingService.get());
        Notification notification = service.getLastForegroundNotification();
        // Foreground while a foreground notification exists and foreground was not stopped;
        // otherwise stopped if the service stopped itself; otherwise idle. The notification's
        // title, text and actions are part of the state, so a changed notification prints again.
        String state = notification != null && !service.isForegroundStopped() ? "foreground " + describe(notification)
                : service.isStoppedBySelf() ? "stopped" : "idle";
        if (!state.equals(serviceState)) {
            serviceState = state;
            print("service FloatingPromptService " + state);
        }
        List<View> now = overlayWindows();
        for (View view : now) {
            // contains uses equals, which for views is identity, so each window is tracked as its
            // own object.
            if (!overlays.contains(view)) {
                ArrayList<String> texts = new ArrayList<>();
                collect(view, texts, new ArrayList<>());
                print("overlay shown " + json(texts));
            }
        }
        for (View view : overlays) {
            if (!now.contains(view)) {
                print("overlay removed");
            }
        }
        overlays.clear();
        overlays.addAll(now);
    }

    /** The windows the app shows over other apps. */
    private List<View> overlayWindows() {
        ArrayList<View> windows = new ArrayList<>();
        // Every view added through the window manager, filtered to TYPE_APPLICATION_OVERLAY;
        // activity windows and other types are left out.
        ShadowWindowManagerImpl manager = Shadow.extract(app.getSystemService(WindowManager.class));
        for (View view : manager.getViews()) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) params).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                windows.add(view);
            }
        }
        return windows;
    }

    /** The user taps the action with that title on the floating service's notification. */
    private void notificationAction(String title) throws PendingIntent.CanceledException {
        Notification notification = shadowOf(floatingService.get()).getLastForegroundNotification();
        // A missing notification or a missing action array counts as no actions, so the line
        // prints the not-found message.
        for (Notification.Action action : notification != null && notification.actions != null ? notification.actions : new Notification.Action[0]) {
            // Titles are compared by content because action titles are CharSequences; the first
            // match is sent.
            if (title.contentEquals(action.title)) {
                // Whatever the intent starts is picked up by the settle that follows the line.
                action.actionIntent.send();
                return;
            }
        }
        print("!! no notification action " + title);
    }

    private static String describe(Notification notification) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        values.put("title", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        values.put("text", notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        ArrayList<Object> actions = new ArrayList<>();
        for (Notification.Action action : notification.actions != null ? notification.actions : new Notification.Action[0]) {
            actions.add(action.title);
        }
        values.put("actions", actions);
        return json(values);
    }

    private void drainExecutor() throws InterruptedException {
        // Posts a marker to each of the two executors and waits for both, so earlier tasks on an
        // executor that runs in order have finished. It gives up silently after 30 seconds.
        CountDownLatch done = new CountDownLatch(2);
        main().executor.execute(done::countDown);
        main().mediaPicker.executor.execute(done::countDown);
        done.await(30, TimeUnit.SECONDS);
    }

    /** Prints started activities and services; the app's own activities are launched on top. */
    private boolean startedScreens() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        // Reads started intents from the current top, evaluated on each pass, since a launch
        // pushes a new top.
        while ((started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = started.intent;
            // A negative request code, as for a plain start, leaves out the "for" part.
            print("started activity " + describe(intent) + (started.requestCode >= 0 ? " for " + started.requestCode : ""));
            Screen caller = stack.get(stack.size() - 1);
            ComponentName component = intent.getComponent();
            // Intents for this app's own components become real screens; any other intent with a
            // request code becomes a system screen, and one without a request code is only
            // printed.
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                launch(intent, caller, started.requestCode);
            } else if (started.requestCode >= 0) {
                // A system screen covers the caller until the script returns its result.
                if (!caller.covered) {
                    caller.covered = true;
                    // Paused and stopped only once, even when several system screens are
                    // requested.
                    caller.controller.pause().stop();
                }
                // Keyed by request code, so a second request with the same code replaces the
                // first.
                awaitingResult.put(started.requestCode, caller);
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            print("started service " + describe(service));
            // The system delivers a start to the running service.
            if (service.getComponent() != null && service.getComponent().getClassName().equals(FloatingPromptService.class.getName())) {
                // Calls onStartCommand directly on the instance created in the constructor, with
                // flags 0 and an increasing start id.
                floatingService.get().onStartCommand(service, 0, ++serviceStarts);
            }
        }
        return changed;
    }

    private void launch(Intent intent, Screen caller, int requestCode) {
        try {
            // Pauses the caller, creates and resumes the new screen, then stops the caller, the
            // order Android uses when one activity starts another. An unknown class leaves the
            // stack unchanged.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            caller.controller.pause();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            caller.controller.stop();
            stack.add(new Screen(controller, caller, requestCode));
        } catch (ClassNotFoundException e) {
            print("!! " + e);
        }
    }

    /** Closes finished screens on top and returns to the screen below, with its result if asked. */
    private boolean finishedScreens() {
        boolean changed = false;
        // The bottom screen is never popped, even if it is finishing.
        while (stack.size() > 1) {
            Screen screen = stack.get(stack.size() - 1);
            // Stops at the first screen from the top that is not finishing.
            if (!screen.activity().isFinishing()) {
                break;
            }
            changed = true;
            ShadowActivity shadow = shadowOf(screen.activity());
            print("finished " + screen.activity().getClass().getSimpleName());
            // Pauses the finishing screen, restarts the one below, delivers its result, resumes
            // it, then stops and destroys the finishing screen.
            screen.controller.pause();
            stack.remove(stack.size() - 1);
            Screen below = stack.get(stack.size() - 1);
            below.controller.restart();
            // A result goes only to the screen that started this one.
            if (screen.requestCode >= 0 && screen.caller == below) {
                shadowOf(below.activity()).callOnActivityResult(screen.requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.controller.resume();
            screen.controller.stop().destroy();
        }
        return changed;
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder();
        ComponentName component = intent.getComponent();
        text.append(component != null ? component.getShortClassName() : intent.getAction());
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        Bundle extras = intent.getExtras();
        // Extras are printed as a JSON object, so byte arrays show only their length.
        if (extras != null && !extras.isEmpty()) {
            LinkedHashMap<String, Object> values = new LinkedHashMap<>();
            for (String key : extras.keySet()) {
                values.put(key, extras.get(key));
            }
            text.append(' ').append(json(values));
        }
        return text.toString();
    }

    // ---- output ----

    private void print(String line) {
        synchronized (out) {
            // A line equal to the previous one only raises the count. The count is written when a
            // different line comes or when output is read.
            if (line.equals(lastLine)) {
                repeats++;
                return;
            }
            flushRepeats();
            lastLine = line;
            append(line);
        }
    }

    private void flushRepeats() {
        if (repeats > 0) {
            append("  (repeated " + repeats + " more times)");
            repeats = 0;
            // Clearing lastLine after the count is written means the same line printed next starts
            // a fresh entry instead of adding to the count.
            lastLine = null;
        }
    }

    private void append(String line) {
        out.append(line).append('\n');
        if (echo != null) {
            echo.println(line);
        }
    }

    // ---- values: JSON text to Java objects and back ----

    public static Object parse(String text) {
        try {
            // nextValue reads only the first JSON value. For example, [1,{"a":null}] gives a list
            // holding 1 and a map with a null value.
            return plain(new JSONTokener(text).nextValue());
        } catch (Exception e) {
            throw new IllegalArgumentException("bad JSON: " + text, e);
        }
    }

    private static Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL becomes Java null; numbers, booleans and strings pass through as
        // org.json returned them.
        return value == JSONObject.NULL ? null : value;
    }

    public static String json(Object value) {
        StringBuilder text = new StringBuilder();
        write(text, value);
        return text.toString();
    }

    private static void write(StringBuilder text, Object value) {
        if (value == null) {
            text.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            text.append(value);
        } else if (value instanceof byte[]) {
            // Byte arrays print as a quoted size such as "3 bytes", not their contents.
            text.append('"').append(((byte[]) value).length).append(" bytes\"");
        } else if (value instanceof Map) {
            text.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    text.append(',');
                }
                first = false;
                // Keys are written as strings, whatever their type.
                write(text, String.valueOf(entry.getKey()));
                text.append(':');
                write(text, entry.getValue());
            }
            text.append('}');
        } else if (value instanceof Collection || value.getClass().isArray()) {
            text.append('[');
            // Primitive arrays are boxed element by element through reflection.
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : boxed(value);
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    text.append(',');
                }
                write(text, items[i]);
            }
            text.append(']');
        } else {
            text.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') {
                    text.append('\\').append(c);
                } else if (c == '\n') {
                    text.append("\\n");
                } else if (c < 0x20) {
                    text.append(String.format("\\u%04x", (int) c));
                } else {
                    text.append(c);
                }
            }
            text.append('"');
        }
    }

    private static Object[] boxed(Object array) {
        Object[] items = new Object[Array.getLength(array)];
        for (int i = 0; i < items.length; i++) {
            items[i] = Array.get(array, i);
        }
        return items;
    }

    @Override
    public void close() {
        // Set under the heard lock, so a blocked reader sees it within its 10 ms wait.
        synchronized (heard) {
            closed = true;
        }
        for (HttpServer server : servers) {
            // stop(0) stops each server without waiting for exchanges in progress.
            server.stop(0);
        }
    }
}
