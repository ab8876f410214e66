/*
 * Adds offset to i2.g_2.d(packed) and passes that, with other, to oa.a_2.b.
 */
package app.util;

public final class LongUtils {
    public static long adjustLong(long packed, int offset, int other) {
        return oa.a_2.b(other, i2.g_2.d(packed) + offset);
    }
}
