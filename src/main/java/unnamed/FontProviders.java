/*
 * Finds an installed system app that serves the emoji font and builds the config that loads it. It
 * queries content providers for the LOAD_EMOJI_FONT intent and skips any entry whose app is not
 * flagged as a system app. For the first entry that passes, it collects the package's signatures
 * and wraps a FontRequest for the "emojicompat-emoji-font" query in a FontLoader and
 * FontProviderConfig. It returns null when no entry qualifies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** emoji2's default config: the emoji font of an installed system font provider, if there is one. */
public final class FontProviders {
    /**
     * NameNotFoundException from getPackageInfo is not caught, so a provider package that cannot
     * be looked up aborts the whole search.
     */
    public static FontProviderConfig find(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Skips entries with no provider info or no application info, and apps without
            // FLAG_SYSTEM, so a font provider from an ordinary installed app is never used.
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certificates = new ArrayList<>();
            for (Signature signature : packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                certificates.add(signature.toByteArray());
            }
            // singletonList makes all of the package's signatures one certificate set, so they are
            // matched together as a single set.
            FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
            // Returns on the first qualifying provider, so later ones are never examined.
            return new FontProviderConfig(new FontLoader(context, request));
        }
        return null;
    }
}
