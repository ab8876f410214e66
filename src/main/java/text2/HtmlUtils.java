/*
 * Converts HTML strings to Spanned text, choosing at runtime between the flag-taking Html.fromHtml
 * overloads and the older ones that take no flags.
 */
package text2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;

/**
 * Html parsing helpers that use the flag-aware API on Android N and later.
 */
public final class HtmlUtils {
    @NonNull
    public static Spanned fromHtml(@NonNull String source, int flags) {
        // Below Android N the flags argument is dropped, so callers get the same result whatever
        // flags they pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24Html.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }

    @NonNull
    public static Spanned fromHtml(@NonNull String source, int flags,
            Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Api24Html.fromHtml(source, flags, imageGetter, tagHandler);
        }
        //for compatibility fallback to stable API.
        return Html.fromHtml(source, imageGetter, tagHandler);
    }

    /**
     * Holds the direct calls to the API 24 overloads; toHtml has no version check of its own, so
     * its callers must already be running on Android N or later.
     */
    public static class Api24Html {

        public static Spanned fromHtml(String source, int flags) {
            return Html.fromHtml(source, flags);
        }

        public static Spanned fromHtml(String source, int flags,
                Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
            return Html.fromHtml(source, flags, imageGetter, tagHandler);
        }

        public static String toHtml(Spanned text, int option) {
            return Html.toHtml(text, option);
        }
    }
}
