/*
 * Static helpers that read the LocaleList from a Configuration, or replace it with the list held
 * inside a wrapper's impl.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration,  LocaleListWrapper locales) {
        configuration.setLocales(locales.impl.localeList);
    }
}
