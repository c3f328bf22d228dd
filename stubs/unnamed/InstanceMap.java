// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** ML Kit's lazy instance map: one recogniser per set of options, made when first asked for. */
public final class InstanceMap {
    private final Map<Object, RecognitionTask> instances = new HashMap<>();

    public synchronized Object get(Object options) {
        RecognitionTask task = instances.get(options);
        if (task == null) {
            task = new RecognitionTask(((RecognizerOptions) options).languages);
            instances.put(options, task);
        }
        return task;
    }
}
