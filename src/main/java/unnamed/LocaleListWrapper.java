/*
 * Holds one PlatformLocaleList that is set at construction.
 */
package unnamed;

/** androidx's LocaleListCompat. */
public final class LocaleListWrapper {
    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}
