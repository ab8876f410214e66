package androidx.emoji2.text;

import com.google.gson.Gson;

/** The app's own helpers that its code calls under this name. */
public final class k_2 {
    private k_2() {
    }

    /** The object as JSON text, read back with Gson by the callers. */
    public static String B(Object value) {
        return new Gson().toJson(value);
    }
}
