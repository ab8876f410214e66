package text;

/**
 * Utility methods for manipulating a {@link StringBuilder}.
 * These methods perform the following actions:
 * <ul>
 *   <li>Appends an integer followed by a character</li>
 *   <li>Appends a long followed by a character</li>
 * </ul>
 */
public final class StringBuilderUtils {

    /**
     * Appends an integer followed by a character to a {@link StringBuilder}.
     *
     * @param sb the StringBuilder to append to
     * @param num the integer to append
     * @param c the character to append
     * @return the builder's content as a string
     */
    public static String appendIntChar(final StringBuilder sb, int num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends a long followed by a character to a {@link StringBuilder}.
     *
     * @param sb the StringBuilder to append to
     * @param num the long to append
     * @param c the character to append
     * @return the builder's content as a string
     */
    public static String appendLongChar(final StringBuilder sb, long num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

}
