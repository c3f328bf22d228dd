package unnamed;

import android.net.Uri;

/** Which payment page URLs may be opened. */
public final class PaymentUrls {
    private PaymentUrls() {
    }

    public static boolean isAllowed(Uri uri) {
        return "https".equalsIgnoreCase(uri.getScheme());
    }
}
