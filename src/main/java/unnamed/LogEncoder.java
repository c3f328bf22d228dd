package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEncoder implements EventLogger {
    public final LoggerOptions listener;
    public final LazyValue queue;
    
    public LogEncoder(final Context context, final LoggerOptions listener) {
        this.listener = listener;
        final LogDestination e = LogDestination.DEFAULT;
        TransportHost.initialize(context);
        final AudioController c = TransportHost.getInstance().newFactory(e);
        if (LogDestination.supportedEncodings.contains(new EncodingName("json"))) {
            new LazyValue(new FactoryProvider(0, c));
        }
        this.queue = new LazyValue(new FactoryProvider(1, c));
    }
    
    @Override
    public final void encode(final StatusListenerRegistry statusListenerRegistry) {
        final EventUploader eventUploader = (EventUploader)this.queue.get();
        final DelegateBase configurator = DelegateBase.ENCODER_CONFIGURATOR;
        final AudioController audioController = (AudioController)statusListenerRegistry.primaryMap;
        ((EventDetails)statusListenerRegistry.secondaryMap).flagged = false;
        final EventDetails details = (EventDetails)statusListenerRegistry.secondaryMap;
        details.flaggedValue = Boolean.FALSE;
        audioController.first = new ParsedSettings(details);
        final byte[] bytes;
        try {
            LoggingChecks.verify();
            final LogRequest request = new LogRequest(audioController);
            final AudioController encoderConfig = new AudioController(23);
            configurator.configure(encoderConfig);
            final HashMap encoders = new HashMap<>((HashMap)encoderConfig.first);
            final HashMap valueEncoders = new HashMap<>((HashMap)encoderConfig.second);
            final FallbackEncoder fallback = (FallbackEncoder)encoderConfig.third;
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                final ProtoStreamEncoder streamEncoder = new ProtoStreamEncoder(byteArrayOutputStream, encoders, valueEncoders, fallback);
                final EncoderBase encoder = (Serializer)encoders.get(LogRequest.class);
                if (encoder == null) {
                    throw new EncodingException("No encoder for ".concat(String.valueOf(LogRequest.class)));
                }
                encoder.encode(request, streamEncoder);
            }
            catch (IOException ex) {
                // encoding failures are ignored; whatever was written gets uploaded
            }
            bytes = byteArrayOutputStream.toByteArray();
        }
        catch (UnsupportedEncodingException cause) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", cause);
        }
        eventUploader.upload(new UploadEvent(bytes, UploadPriority.VERY_LOW));
    }
}
