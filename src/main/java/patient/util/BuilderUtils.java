/*
 * Small helpers for Compose groups and StringBuilder appends.
 */
package patient.util;

import androidx.compose.runtime.Composer;

public final class BuilderUtils {

    /**
     * Opens two nested groups, keyed by code then value, which the caller must later end.
     */
    public static Object sendAndFetch(Composer builder, int code, int value) {
        builder.startReplaceableGroup(code);
        builder.startReplaceableGroup(value);
        return builder.rememberedValue();
    }

    public static String appendWithSeparator(
            StringBuilder builder,
            Object value,
            char separator) {

        builder.append(value);
        builder.append(separator);
        // Returns the whole buffer, not just the appended part.
        return builder.toString();
    }
}
