package app.bundle.ext;

import android.os.Build;

import java.util.Locale;

/**
 * Helper for accessing features in
 * {@link Build}.
 */
public class BuildCompat {

    @Deprecated
    public static boolean isAtLeastS() {
        // A preview SDK is defined by the SDK codename.
        // Below API 31 only an API 30 preview with codename S or later counts.
        if (Build.VERSION.SDK_INT < 31) {
            if (Build.VERSION.SDK_INT < 30) {
                return false;
            }
            final String codeName = Build.VERSION.CODENAME;
            // Codenames compare alphabetically without regard to case, so "S" and any later
            // codename count; "REL" marks a release build and never counts.
            if (!"REL".equals(codeName) && (codeName.toUpperCase(Locale.ROOT).compareTo("S".toUpperCase(Locale.ROOT)) >= 0)) {
                return true;
            }
            return false;
        }
        // API 31 and above always count.
        return true;
    }
}
