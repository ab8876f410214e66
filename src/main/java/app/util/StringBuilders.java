/*
 * Returns a new builder holding text then ch; null text appends "null".
 */
package app.util;

public final class StringBuilders {
    public static StringBuilder appendChar(String text, char ch) {
        return new StringBuilder().append(text).append(ch);
    }
}
