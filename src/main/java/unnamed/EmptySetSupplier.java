/*
 * A ValueProvider chosen by an integer type. Type 0 returns the shared immutable empty set from
 * Collections.emptySet, and type 1 or any other value returns null. Two shared instances cover
 * types 0 and 1.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements ValueProvider {
    public final int type;
    public static final EmptySetSupplier EMPTY_SET_SUPPLIER;
    public static final EmptySetSupplier NULL_SUPPLIER;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                return Collections.emptySet();
            }
            case 1: {
                return null;
            }
        }
        return null;
    }

    static {
        EMPTY_SET_SUPPLIER = new EmptySetSupplier(0);
        NULL_SUPPLIER = new EmptySetSupplier(1);
    }

    public EmptySetSupplier(int type) {
        super();
        this.type = type;
    }
}
