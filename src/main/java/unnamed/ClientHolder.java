/*
 * Lazily creates one process-wide AppContext on the first request and returns that same instance
 * on every later call.
 */
package unnamed;

import android.content.Context;

public final class ClientHolder {

    public static final ClientHolder SHARED;

    public AppContext instance;

    static {
        ClientHolder holder = new ClientHolder();
        holder.instance = null;
        SHARED = holder;
    }

    public static AppContext getInstance(Context context) {
        ClientHolder holder = SHARED;

        // Locking the shared holder means concurrent first calls create only one AppContext.
        synchronized (holder) {
            if (holder.instance == null) {
                Context appContext;
                // Uses the application context when there is one and falls back to the given
                // context if getApplicationContext returns null; once created, later calls ignore
                // their context argument.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }

                AppContext created = new AppContext();
                created.context = appContext;
                holder.instance = created;
            }

            return holder.instance;
        }
    }
}
