/*
 * Serializable mutable int holder whose string form is just the decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableCounter implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
