// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/** ML Kit's recogniser factory: the recognisers by options, and the executor they run on. */
public final class RecognizerFactory {
    /** ML Kit's executor selector. */
    public static final class ExecutorSource {
        public final Supplier<Executor> provider;

        ExecutorSource(Supplier<Executor> provider) {
            this.provider = provider;
        }
    }

    public final InstanceMap recognizers = new InstanceMap();
    private final Executor background = Executors.newSingleThreadExecutor();
    public final ExecutorSource executors = new ExecutorSource(() -> background);
}
