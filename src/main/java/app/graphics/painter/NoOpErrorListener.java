package app.graphics.painter;

import com.android.volley.VolleyError;

/**
 * A default implementation of a consumer of {@link VolleyError} errors which does nothing.
 */

public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {



    /**
     * One shared instance; the class holds no state, so every caller can use the same object.
     */
    public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

    /**
     * Appends the text and the character to the builder and returns the builder's content.
     */
    public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
        // The builder keeps the appended text, so repeated calls accumulate and each returns
        // everything appended so far.
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public void onErrorResponse(VolleyError error) {}
}
