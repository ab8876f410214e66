/*
 * Returns String.format of format over the first count args; nothing is written to a log.
 */
package app.util2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LogFormatter {
    public static String formatAndLog(Object[] args, int count, String format, String expression) {
        // Arrays.copyOf pads with nulls or truncates. For example, args {"a", 5} with count 1 and
        // format "%s" gives "a".
        String formatted = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        return formatted;
    }
}
