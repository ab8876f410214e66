package g;

/**
 * Text helpers shared by the bindings and the checks that build strings.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /** The two strings joined, the first one first. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
