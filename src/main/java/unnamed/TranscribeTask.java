/*
 * Runnable that runs one of several jobs chosen by kind, casting its three slots to the types that
 * job needs. Kind 3 inspects a picked file: image text is recognized and posted as kind 4, while
 * video audio is extracted to a temporary WAV and posted as kind 5, which starts transcription
 * over a method channel. Kind 2 copies one URI to another and reports success or failure. Kind 1
 * starts font loading, kind 0 tears down a failed recording, and any other kind reports a
 * recognizer error.
 */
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
    /**
     * Selects the branch of run. Values 0 to 5 have their own cases, and every other value reaches
     * the recognizer-error branch.
     */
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
    
    /**
     * Always builds kind 5. The file is stored in second and the callback in third, the reverse of
     * the parameter order, which matches how case 5 reads them.
     */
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
                final String s = (String)this.third;
                speechRecognizerController.onError(pendingRequest.sessionId, s);
                return;
            }
            case 5: {
                final ImageTextRecognizer imageTextRecognizer = (ImageTextRecognizer)this.first;
                final PendingCallback pendingCallback = (PendingCallback)this.third;
                final File pendingFile = (File)this.second;
                // Reference check: if the recognizer's pending callback is no longer this one, the
                // extracted WAV is deleted and nothing is sent.
                if (imageTextRecognizer.pendingCallback != pendingCallback) {
                    pendingFile.delete();
                    return;
                }
                final StateValue[] array = new StateValue[2];
                // A fresh random session id and the temporary file are stored on the recognizer
                // before the channel call is made.
                String sessionId = UUID.randomUUID().toString();
                imageTextRecognizer.transcriptionSessionId = sessionId;
                imageTextRecognizer.tempFile = pendingFile;
                final MethodChannelWrapper listener = imageTextRecognizer.recognizerChannel;
                array[0] = new StateValue("session", sessionId);
                array[1] = new StateValue("path", pendingFile.getPath());
                // Sends session and path entries to recognizer.transcribeFile, with a TaskCallback
                // bound to this recognizer and callback to receive the reply.
                listener.invokeMethod("recognizer.transcribeFile", MapFactory.mapOf(array), new TaskCallback(1, imageTextRecognizer, pendingCallback));
                return;
            }
            case 4: {
                ((ImageTextRecognizer)this.first).onResultReady(3, (PendingCallback)this.second, (String)this.third);
                return;
            }
            case 3: {
                final ImageTextRecognizer imageTextRecognizer2 = (ImageTextRecognizer)this.first;
                final Uri uri = (Uri)this.second;
                final PendingCallback pendingCallback2 = (PendingCallback)this.third;
                final MutableRef failureMessage = new MutableRef();
                // The failure message sits in a MutableRef and is reassigned as the job moves on,
                // so the catch block reports the stage that failed.
                failureMessage.element = "无法读取所选文件，请重新选择。";
                try {
                    final Context activity = imageTextRecognizer2.activity;
                    final Handler handler = imageTextRecognizer2.handler;
                    final String type = activity.getContentResolver().getType(uri);
                    String s2 = "";
                    if (type != null) {
                        s2 = type;
                    }
                    // A null MIME type becomes an empty string and matches neither prefix. For
                    // example, image/png takes the recognition path, video/mp4 the extraction
                    // path, and audio/mpeg or null ends in UserFacingException.
                    if (!s2.startsWith("image/")) {
                        if (!s2.startsWith("video/")) {
                            throw new UserFacingException("");
                        }
                        failureMessage.element = "";
                        // The WAV goes into the cache directory. If extraction throws, the file is
                        // deleted and the exception passes to the outer catch.
                        final File tempFile = File.createTempFile("qsy-transcribe-", ".wav", activity.getCacheDir());
                        try {
                            AudioExtractor.extract(activity, uri, tempFile, new ProgressListener(1, imageTextRecognizer2));
                            handler.post(new TranscribeTask(imageTextRecognizer2, pendingCallback2, tempFile));
                        }
                        catch (Exception ex) {
                            tempFile.delete();
                            throw ex;
                        }
                        return;
                    }
                    failureMessage.element = "无法读取这张图片，请重新选择。";
                    // recognizeText runs on this thread; only its result is posted, as a kind-4
                    // task carrying the callback and the text.
                    handler.post(new TranscribeTask(imageTextRecognizer2, pendingCallback2, imageTextRecognizer2.recognizeText(uri), 4));
                }
                catch (Exception ex) {
                    // A UserFacingException supplies its own message; any other exception uses
                    // whatever failureMessage held when the failure happened.
                    final String s3 = (ex instanceof UserFacingException) ? ex.getMessage() : ((String)failureMessage.element);
                    imageTextRecognizer2.handler.post(new RecognizeErrorTask(imageTextRecognizer2, pendingCallback2, s3, failureMessage, 1));
                }
                return;
            }
            case 2: {
                final MainActivity mainActivity = (MainActivity)this.first;
                final Uri uri2 = (Uri)this.second;
                final Uri uri3 = (Uri)this.third;
                final int defaultValue = MainActivity.DEFAULT_VALUE;
                Object value;
                try {
                    // A null stream becomes an IllegalStateException, which the outer catch turns
                    // into a failed result.
                    final InputStream openInputStream = mainActivity.getContentResolver().openInputStream(uri2);
                    if (openInputStream == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    long copied;
                    try {
                        final OutputStream openOutputStream = mainActivity.getContentResolver().openOutputStream(uri3);
                        if (openOutputStream == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        try {
                            // On error, each stream is closed through CloseUtil.closeFinally with
                            // the original throwable, and the throwable is then rethrown outward.
                            // On success the output stream closes before the input stream.
                            copied = StreamCopier.copy(openInputStream, openOutputStream);
                        }
                        catch (Throwable t) {
                            CloseUtil.closeFinally(openOutputStream, t);
                            throw t;
                        }
                        openOutputStream.close();
                    }
                    catch (Throwable t) {
                        CloseUtil.closeFinally(openInputStream, t);
                        throw t;
                    }
                    openInputStream.close();
                    value = copied;
                }
                catch (Throwable t) {
                    value = new FailureResult(t);
                }
                // Only success or failure reaches the main handler; the copied byte count is not
                // passed on.
                mainActivity.mainHandler.post(new ExportResultTask(mainActivity, !(value instanceof FailureResult)));
                return;
            }
            case 1: {
                final ValueHolder holder = (ValueHolder)this.first;
                final LoaderCallback callback = (LoaderCallback)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    // Looks up a font provider for the context held in holder. A missing provider
                    // raises a RuntimeException, which the catch below handles.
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
                    // On any failure the callback receives the error and the pool is shut down.
                    callback.onError(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 0: {
                final BeautyCameraRecorder beautyCameraRecorder = (BeautyCameraRecorder)this.first;
                final File file = (File)this.second;
                final String s4 = (String)this.third;
                // Reference check: teardown happens only if the recorder's current output file is
                // the one this task was built with, so a later recording is left alone.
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
                    // The recorder is released and the file deleted before this state update,
                    // which reports the error with recording and busy both false.
                    beautyCameraRecorder.sendState(new StateValue[] {new StateValue("error", s4), new StateValue("recording", false), new StateValue("busy", false)});
                }
                return;
            }
        }
    }
}
