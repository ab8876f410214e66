package app.text.compose;

public final class ValueJoiner {
    /**
     * Appends num and then c, and returns the builder's full text.
     */
    public static String appendValue(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }
}
