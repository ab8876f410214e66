/*
 * Stores the JSON reply on the TokenRefresher before opening ready, so the thread woken in refresh
 * finds the reply already set.
 */
package app.followup;

import org.json.JSONObject;

public final class TokenRefreshResponseListener implements com.android.volley.Response.Listener{

    public final TokenRefresher tokenRefresher;

    public TokenRefreshResponseListener(TokenRefresher ref){
        this.tokenRefresher= ref;
    }
    @Override
    public void onResponse(Object response) {
        this.tokenRefresher.response= (JSONObject)response;
        this.tokenRefresher.ready.open();
    }
}
