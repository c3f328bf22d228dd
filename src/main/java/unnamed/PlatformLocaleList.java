package unnamed;

import android.os.LocaleList;

/** LocaleListCompat's platform implementation: the framework LocaleList. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
