package androidx.databinding;

/**
 * The message helper of the generated data-binding mappers: the text of a rejected layout tag.
 */
public final class g_2 {
    private g_2() {
    }

    public static String a(String message, Object tag) {
        return message + tag;
    }
}
