/*
 * Returns the length of text plus extra; null counts as "null", four characters.
 */
package app.util;

public final class StringLengths {
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
