/*
 * Serializable holder whose cache field is transient, so default serialization skips it.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedHolder
        extends AbstractHolder
        implements Serializable {
    public transient HolderCache cache;

    public SerializedHolder() {
        super(0);
    }
}
