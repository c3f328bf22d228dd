// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/** ML Kit's TextRecognizer client: runs the recogniser on its executor until closed. */
public final class TextRecognizerClient {
    public final RecognitionTask task;
    public final Executor executor;
    public final Object flags;
    public final RecognizerOptions options;
    private volatile boolean closed;

    public TextRecognizerClient(RecognitionTask task, Executor executor, Object flags, RecognizerOptions options) {
        this.task = task;
        this.executor = executor;
        this.flags = flags;
        this.options = options;
    }

    public Future<TokenList> process(RecognitionImage image) {
        if (closed) {
            throw new IllegalStateException("This detector is already closed!");
        }
        FutureTask<TokenList> result = new FutureTask<>(() -> task.recognize(image));
        executor.execute(result);
        return result;
    }

    public void close() {
        closed = true;
    }
}
