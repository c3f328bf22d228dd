package unnamed;

import java.util.HashMap;

public final class EventUploader {
    public final BackendTarget requestInfo;
    public final PayloadEncoding clock;

    public final PayloadEncoder payloadEncoder;
    public final TransportRuntime runtimeConfig;

    public EventUploader(BackendTarget requestInfo, PayloadEncoding clock, PayloadEncoder payloadEncoder, TransportRuntime runtimeConfig) {
        this.requestInfo = requestInfo;
        this.clock = clock;
        this.payloadEncoder = payloadEncoder;
        this.runtimeConfig = runtimeConfig;
    }

    public final void upload(TransportEvent event) {
        TransportRuntime config = this.runtimeConfig;
        TransportScheduler transport = config.scheduler;
        EventPriority priority = event.priority;
        String backendName = this.requestInfo.backendName;
        // A null backendName aborts before anything is built or scheduled.
        if (backendName == null) {
            Notifier.throwNullPointer("Null backendName");
            return;
        }
        byte[] extras = this.requestInfo.extras;
        // The target keeps the configured name and extras but takes its priority from this event.
        BackendTarget info = new BackendTarget(backendName, extras, priority);
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.metadata = new HashMap();
        // The event and uptime timestamps are read from two separate clocks in the runtime config.
        builder.eventMillis = config.eventClock.getTime();
        builder.uptimeMillis = config.uptimeClock.getTime();
        builder.transportName = "FIREBASE_ML_SDK";
        Object payload = event.payload;
        byte[] bytes = (byte[]) this.payloadEncoder.apply(payload);
        PayloadEncoding clock = this.clock;
        builder.encodedPayload = new EncodedData(clock, bytes);
        builder.code = null;
        EventRecord request = builder.build();
        // Sending happens on the transport executor, so upload returns before the event is
        // delivered.
        transport.executor.execute(new ScheduleTask(transport, info, request));
    }
}
