// Stand-in for the Flutter engine's Java embedding: plain and in-process, no Dart VM, no rendering.
package io.flutter.plugin.common;

import unnamed.Messenger;

/** Flutter stand-in: a named event stream from native code to the Dart side. */
public final class EventChannel {
    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    private final Messenger messenger;
    private final String name;

    public EventChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setStreamHandler(name, handler);
    }
}
