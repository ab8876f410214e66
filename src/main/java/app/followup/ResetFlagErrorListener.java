/*
 * Clears ActivityRef.uploadActive on any error; one shared instance is enough because the listener
 * keeps no state.
 */
package app.followup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResetFlagErrorListener implements Response.ErrorListener{
    public static final ResetFlagErrorListener reference= new ResetFlagErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        ActivityRef.uploadActive= false;
    }
}
