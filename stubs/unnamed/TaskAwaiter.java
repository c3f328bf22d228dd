// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Play services' Tasks.await: blocks until the task has its result. */
public final class TaskAwaiter {
    public static Object await(Future<?> task) throws ExecutionException, InterruptedException {
        return task.get();
    }
}
