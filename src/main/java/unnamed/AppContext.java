package unnamed;

import android.content.Context;

/** Holds the application context. */
public final class AppContext {
    public Context context;
}
