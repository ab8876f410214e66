/*
 * Wraps a list of locales behind LocaleListInterface and chooses the implementation when the list
 * is created. On API 24 and up it uses the platform LocaleList; below that it uses a fallback
 * built from the same Locale array. Equality, hash code and string form are all passed through to
 * the wrapped implementation, so two wrappers compare by what they wrap.
 */
package app.bundle.ext;

import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleListCompat {

    public static final int SDK_STATE;
    public final LocaleListInterface impl;

    static {
        SDK_STATE = 0;
        create();
    }

    public LocaleListCompat(LocaleListInterface impl) {
        this.impl = impl;
    }

    /**
     * Create a new LocaleListCompat from a list of locale objects.
     *
     * @param localeList A list of Locale objects
     * @return A new LocaleListCompat wrapping the given Locale objects.
     */
    @NonNull
    public static LocaleListCompat create(@NonNull Locale... localeList) {
        // Build.VERSION_CODES.N is API 24, the first release with android.os.LocaleList, so only
        // that path may touch the platform class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new LocaleListCompat(new LocaleListPlatformImpl(LocaleListPlatformApi.forLocales(localeList)));
        } else {
            return new LocaleListCompat(new LocaleListFallback(localeList));
        }
    }


    @Override
    public boolean equals(Object other) {
        // Only another LocaleListCompat can be equal; the outcome then depends entirely on the
        // wrapped implementation's equals.
        return (other instanceof LocaleListCompat) && impl.equals(((LocaleListCompat) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return impl.toString();
    }

    /**
     * Static pass-throughs to android.os.LocaleList, which exists only from API 24, so they must
     * not be reached on older releases.
     */
    public static class LocaleListPlatformApi {
        public static LocaleList forLocales(Locale... locales) {
            return new LocaleList(locales);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
