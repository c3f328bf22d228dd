// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package unnamed;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Flutter stand-in: the engine's binary messenger, in-process. Channels are registered by name;
 * values pass as Java objects. The Dart side is whatever is set as {@link #dartSide}.
 */
public final class Messenger {
    /** What plays the Dart side: it receives native calls, events and messages. */
    public interface DartSide {
        void onNativeCall(String channel, String method, Object arguments, CallResult reply);

        void onEvent(String channel, Object event);

        void onMessage(String channel, Object message);
    }

    private final Map<String, ChannelCallHandler> callHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    public DartSide dartSide;

    public void setCallHandler(String channel, ChannelCallHandler handler) {
        callHandlers.put(channel, handler);
    }

    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        streamHandlers.put(channel, handler);
    }

    /** The Dart side calls a method on a channel; with no handler the call is not implemented. */
    public void callFromDart(String channel, String method, Object arguments, PendingCallback reply) {
        ChannelCallHandler handler = callHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new ChannelCall(method, arguments), reply);
        }
    }

    /** The Dart side starts listening to an event channel; its events then reach onEvent. */
    public void listenFromDart(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onListen(arguments, new EventChannel.EventSink() {
                @Override
                public void success(Object event) {
                    if (dartSide != null) {
                        dartSide.onEvent(channel, event);
                    }
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    if (dartSide != null) {
                        dartSide.onEvent(channel, MapFactory.mapOf(new StateValue("code", errorCode), new StateValue("message", errorMessage), new StateValue("details", errorDetails)));
                    }
                }

                @Override
                public void endOfStream() {
                }
            });
        }
    }

    public void cancelFromDart(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            handler.onCancel(arguments);
        }
    }

    /** Native code calls a Dart method; with no Dart side the call is not implemented. */
    public void invokeDart(String channel, String method, Object arguments, CallResult reply) {
        if (dartSide != null) {
            dartSide.onNativeCall(channel, method, arguments, reply);
        } else if (reply != null) {
            reply.notImplemented();
        }
    }

    /** Native code sends a message to the Dart side on a message channel. */
    public void sendToDart(String channel, Object message) {
        if (dartSide != null) {
            dartSide.onMessage(channel, message);
        }
    }
}
