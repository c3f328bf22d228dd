/*
 * A Serializable class that exposes one shared INSTANCE and declares no fields or methods.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
