package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.beltatra.qsy_teleprompter.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;

public final class TranscribeTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public TranscribeTask(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    public TranscribeTask(final ImageTextRecognizer imageTextRecognizer, final PendingCallback pendingCallback, final File file) {
        this.kind = 5;
        this.first = imageTextRecognizer;
        this.third = pendingCallback;
        this.second = file;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final SpeechRecognizerController speechRecognizerController = (SpeechRecognizerController)this.first;
                final PendingRequest pendingRequest = (PendingRequest)this.second;
                final String message = (String)this.third;
                speechRecognizerController.onError(pendingRequest.sessionId, message);
                return;
            }
            case 5: {
                final ImageTextRecognizer imageTextRecognizer = (ImageTextRecognizer)this.first;
                final PendingCallback pendingCallback = (PendingCallback)this.third;
                final File pendingFile = (File)this.second;
                if (imageTextRecognizer.pendingCallback != pendingCallback) {
                    pendingFile.delete();
                    return;
                }
                final StateValue[] arguments = new StateValue[2];
                String sessionId = UUID.randomUUID().toString();
                imageTextRecognizer.transcriptionSessionId = sessionId;
                imageTextRecognizer.tempFile = pendingFile;
                final MethodChannelWrapper recognizerChannel = imageTextRecognizer.recognizerChannel;
                arguments[0] = new StateValue("session", sessionId);
                arguments[1] = new StateValue("path", pendingFile.getPath());
                recognizerChannel.invokeMethod("recognizer.transcribeFile", MapFactory.mapOf(arguments), new TaskCallback(1, imageTextRecognizer, pendingCallback));
                return;
            }
            case 4: {
                ((ImageTextRecognizer)this.first).onResultReady(3, (PendingCallback)this.second, (String)this.third);
                return;
            }
            case 3: {
                final ImageTextRecognizer imageTextRecognizer = (ImageTextRecognizer)this.first;
                final Uri uri = (Uri)this.second;
                final PendingCallback pendingCallback = (PendingCallback)this.third;
                final MutableRef failureMessage = new MutableRef();
                failureMessage.element = "无法读取所选文件，请重新选择。";
                try {
                    final Context activity = imageTextRecognizer.activity;
                    final Handler handler = imageTextRecognizer.handler;
                    final String type = activity.getContentResolver().getType(uri);
                    String mimeType = "";
                    if (type != null) {
                        mimeType = type;
                    }
                    if (!mimeType.startsWith("image/")) {
                        if (!mimeType.startsWith("video/")) {
                            throw new UserFacingException("");
                        }
                        failureMessage.element = "";
                        final File tempFile = File.createTempFile("qsy-transcribe-", ".wav", activity.getCacheDir());
                        try {
                            AudioExtractor.extract(activity, uri, tempFile, new ProgressListener(1, imageTextRecognizer));
                            handler.post(new TranscribeTask(imageTextRecognizer, pendingCallback, tempFile));
                        }
                        catch (Exception ex) {
                            tempFile.delete();
                            throw ex;
                        }
                        return;
                    }
                    failureMessage.element = "无法读取这张图片，请重新选择。";
                    handler.post(new TranscribeTask(imageTextRecognizer, pendingCallback, imageTextRecognizer.recognizeText(uri), 4));
                }
                catch (Exception ex) {
                    final String message = (ex instanceof UserFacingException) ? ex.getMessage() : ((String)failureMessage.element);
                    imageTextRecognizer.handler.post(new RecognizeErrorTask(imageTextRecognizer, pendingCallback, message, failureMessage, 1));
                }
                return;
            }
            case 2: {
                final MainActivity mainActivity = (MainActivity)this.first;
                final Uri sourceUri = (Uri)this.second;
                final Uri targetUri = (Uri)this.third;
                Object value;
                try {
                    final InputStream input = mainActivity.getContentResolver().openInputStream(sourceUri);
                    if (input == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long copied;
                    try {
                        final OutputStream output = mainActivity.getContentResolver().openOutputStream(targetUri);
                        if (output == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        try {
                            copied = StreamCopier.copy(input, output);
                        }
                        catch (Throwable t) {
                            CloseUtil.closeFinally(output, t);
                            throw t;
                        }
                        output.close();
                    }
                    catch (Throwable t) {
                        CloseUtil.closeFinally(input, t);
                        throw t;
                    }
                    input.close();
                    value = copied;
                }
                catch (Throwable t) {
                    value = new FailureResult(t);
                }
                mainActivity.mainHandler.post(new ExportResultTask(mainActivity, !(value instanceof FailureResult)));
                return;
            }
            case 1: {
                final ValueHolder holder = (ValueHolder)this.first;
                final LoaderCallback callback = (LoaderCallback)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    final FontProviderConfig config = FontProviders.find((Context)holder.value);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontLoader loader = (FontLoader)config.loader;
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    config.loader.load(new FontLoadCallback(callback, threadPoolExecutor));
                }
                catch (Throwable t) {
                    callback.onError(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 0: {
                final BeautyCameraRecorder beautyCameraRecorder = (BeautyCameraRecorder)this.first;
                final File file = (File)this.second;
                final String message = (String)this.third;
                if (beautyCameraRecorder.outputFile == file) {
                    final AudioVideoRecorder recorder = beautyCameraRecorder.recorder;
                    if (recorder != null) {
                        recorder.releaseResources();
                    }
                    beautyCameraRecorder.recorder = null;
                    final File outputFile = beautyCameraRecorder.outputFile;
                    if (outputFile != null) {
                        outputFile.delete();
                    }
                    beautyCameraRecorder.outputFile = null;
                    beautyCameraRecorder.sendState(new StateValue[] {new StateValue("error", message), new StateValue("recording", false), new StateValue("busy", false)});
                }
                return;
            }
        }
    }
}
