/*
 * Error listener attached to the authenticate call in AuthManager.authenticate; it holds the
 * request that was waiting for that login.
 */
package app.followup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed authentication: logs out on 403, otherwise sends the original request anyway.
 */
public final class AuthErrorListener implements Response.ErrorListener {

    public final AuthManager authManager;
    public final CookieJsonRequest request;

    public AuthErrorListener(AuthManager authManager, CookieJsonRequest request) {
        this.authManager = authManager;
        this.request = request;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        // Errors with no network response, such as timeouts, never count as unauthorized, so they
        // lead to the request being resent.
        final boolean unauthorized = error.networkResponse != null
            && error.networkResponse.statusCode == 403;

        if (unauthorized) {

            authManager.logout(authManager.appContext);
            return;
        }

        authManager.getRequestQueue().add(request);
    }
}
