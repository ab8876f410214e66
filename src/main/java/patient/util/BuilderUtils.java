package patient.util;

public final class BuilderUtils {

    public static Object sendAndFetch(m0.g_2 builder, int code, int value) {
        builder.e(code);
        builder.e(value);
        return builder.f();
    }

    /**
     * The builder is changed in place. The result is its whole contents, ending with the
     * separator.
     */
    public static String appendWithSeparator(
            StringBuilder builder,
            Object value,
            char separator) {

        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }
}
