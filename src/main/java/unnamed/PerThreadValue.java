/*
 * ThreadLocal whose starting value for each thread depends on kind. Kind 0 gives each thread its
 * own new Random, and any other kind starts at 0L.
 */
package unnamed;

import java.util.Random;

public final class PerThreadValue extends ThreadLocal {
    public final int kind;
    
    public PerThreadValue(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object initialValue() {
        switch (this.kind) {
            default: {
                return 0L;
            }
            case 0: {
                return new Random();
            }
        }
    }
}
