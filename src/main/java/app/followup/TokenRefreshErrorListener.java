/*
 * Handles the error side of TokenRefresher.refresh: it stores the error and opens the ready
 * variable so the blocked caller wakes and throws it. The one exception is a 401 reply while
 * retries remain.
 */
package app.followup;

import android.os.SystemClock;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

/**
 * On a 401 retries the token refresh after re-authenticating while retries are left; otherwise hands the error to the waiting refresher.
 */
public final class TokenRefreshErrorListener implements com.android.volley.Response.ErrorListener {

    public final TokenRefresher tokenRefresher;

    public TokenRefreshErrorListener(final TokenRefresher tokenRefresher){
        this.tokenRefresher= tokenRefresher;
    }
    @Override
    public void onErrorResponse(final VolleyError error) {

        // A lost connection is final at once, and no retry is attempted.
        if (error instanceof NoConnectionError) {
            this.tokenRefresher.error = error;
            this.tokenRefresher.ready.open();
        } else if (error.networkResponse != null &&
                error.networkResponse.statusCode == 401) {
            tokenRefresher.retriesLeft--;

            // retriesLeft starts at 1, so the first 401 brings it to 0 and retries, and a second
            // brings it to -1 and stops.
            if(tokenRefresher.retriesLeft >= 0){
                SystemClock.sleep(5000);
                // forceReauth makes dispatchRequest authenticate before resending the same
                // request, which keeps these listeners; ready stays closed in the meantime.
                AuthManager.getInstance().forceReauth = true;
                AuthManager.getInstance().sendWithRetry(this.tokenRefresher.request);
            }
            else{
                this.tokenRefresher.error= error;
                this.tokenRefresher.ready.open();
            }
        } else {
            this.tokenRefresher.error= error;
            this.tokenRefresher.ready.open();
        }
    }
}
