package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;

/** The app's own helpers that its code calls under this name. */
public final class k_2 {
    private k_2() {
    }

    /** The object as JSON text, read back with Gson by the callers. */
    public static String B(Object value) {
        return new Gson().toJson(value);
    }

    /** The address of a raw resource of this app, as a notification channel plays it. */
    public static Uri s(Context context, int rawResId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + rawResId);
    }
}
