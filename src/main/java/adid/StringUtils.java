package adid;

public final class StringUtils {
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    /**
     * Builds a string by appending a boolean and a character to the builder.
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean value, char suffix) {
        // The caller's builder keeps the appended text; e.g. "x", true, ';' gives "xtrue;".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
