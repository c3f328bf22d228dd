// Stand-in for ML Kit's text recognizer (com.google.mlkit vision text), as ImageTextRecognizer calls it: the OCR work is done by Debian's tesseract.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** ML Kit's component registry: one instance of each registered component. */
public final class ComponentRegistry {
    private static ComponentRegistry instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
            instance.components.put(RecognizerFactory.class, new RecognizerFactory());
        }
        return instance;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
