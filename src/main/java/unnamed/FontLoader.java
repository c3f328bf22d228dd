/*
 * Fetches a font through FontsContractCompat on the executor and reports to a FontLoadCallback. It
 * calls onSuccess with a new LoadedFont only when the status is OK and at least one font came
 * back; otherwise it calls onError. The executor field must be set before load is called, because
 * nothing here creates it.
 */
package unnamed;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.ThreadPoolExecutor;

/** emoji2's font-request loader: fetches the emoji font from its provider on the given executor. */
public final class FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public final Context context;
    public final FontRequest request;

    public FontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(FontLoadCallback callback) {
        synchronized (lock) {
            executor.execute(() -> {
                try {
                    FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                    if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                        // A status that is not OK and an empty font list both end here, and the
                        // catch below turns either one into onError.
                        throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                    }
                    callback.onSuccess(new LoadedFont());
                } catch (Throwable t) {
                    callback.onError(t);
                }
            });
        }
    }
}
