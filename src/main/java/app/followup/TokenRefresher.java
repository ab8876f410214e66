/*
 * Fetches a fresh data access token for one user and blocks the calling thread until the answer
 * arrives. loadTokenForUser or storeToken must run first to set the user id, the stored token id
 * and the current token. refresh then posts them through AuthManager and waits on ready, which one
 * of the two listeners opens after writing response or error.
 */
package app.followup;

import android.content.Context;
import android.content.Intent;
import android.os.ConditionVariable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService;

import org.json.JSONObject;

import ad.ApiConfig;
import app.patient.data.AppPreference;
import security.TokenEncoder;

public class TokenRefresher {

    public final Context context;

    public int userId;

    public String tokenId;

    public String oldDAT;

    public VolleyError error;

    public CookieJsonRequest request;

    public JSONObject response;

    /**
     * Opened by a listener only when the outcome is final; a 401 retry leaves it closed.
     */
    public final ConditionVariable ready= new ConditionVariable();

    public int retriesLeft;

    public TokenRefresher(Context context){
        this.context= context;

    }

    /**
     * load relevant data for the dat against the user
     * @param uid user id
     */
    public void loadTokenForUser(final int uid){
        // Clearing first keeps the error, response and token fields of an earlier user out of this
        // one.
        reset();
        this.userId= uid;
        String key= new TokenEncoder().userKey(this.userId);
        String tid= AppPreference.getInstance().getString(key, "");
        this.tokenId= tid;
        this.oldDAT= new TokenEncoder().decrypt(tid);
    }

    /**
     * Loads the token id of the user and keeps the given token in memory
     * @param userId uid
     * @param oldDAT the current data access token
     */
    public void storeToken(int userId, String oldDAT){
        // Unlike loadTokenForUser, this takes the token as given instead of decrypting it from the
        // stored id.
        reset();
        this.userId= userId;
        String key= new TokenEncoder().userKey(this.userId);
        String tid= AppPreference.getInstance().getString(key, "");
        this.tokenId= tid;
        this.oldDAT= oldDAT;
    }

    /**
     * Fetches a new DAT from the server, blocking until the request finishes, and passes it to {@link DataAccessTokenService}
     */
    public void refresh(){
        try {
            refreshOrThrow();
        } catch (Exception e) {
            throw TokenRefresher.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows any exception without declaring it, as the caller of refresh() expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    private void refreshOrThrow() throws Exception {
        this.error= null;
        this.response= null;
        this.retriesLeft= 1;

        JSONObject requestData = new JSONObject();
        requestData.putOpt("userId", this.userId);
        requestData.putOpt("oldDAT", this.oldDAT);

        final Response.Listener<JSONObject> successListener= new TokenRefreshResponseListener(this);

        final Response.ErrorListener errorListener= new TokenRefreshErrorListener(this);

        // Closed before sending; if it were still open from an earlier refresh, block would return
        // at once with a stale or null result.
        ready.close();

        this.request = new CookieJsonRequest(
                Request.Method.POST,
                ApiConfig.buildConfig.serverUrl + "/tgs/refresh_data_service_access_token",
                requestData,
                successListener,
                errorListener) {
        };
        AuthManager.getInstance().sendWithRetry(this.request);

        // Volley delivers listener callbacks to the main thread by default, so this wait returns
        // only when refresh runs on another thread.
        ready.block();

        if (error != null) {
            throw error;
        }

        // This line is reached only after a success callback, so response is set here; a nonzero
        // status ends the call without starting the service.
        if (response.optInt("status") == 0) {
            TokenEncoder tokenEncoder= new TokenEncoder();
            // This is computed before oldDAT is replaced below, and it is true only when the
            // previous token was empty.
            boolean overwrite = oldDAT.length() != 0 ? false : true;
            JSONObject data = response.optJSONObject("data");
            final Intent intent = new Intent(context, DataAccessTokenService.class);
            intent.putExtra("op", "UPDATE");
            intent.putExtra("uid", userId);
            // oldDAT now holds the new token, so a later refresh on this object sends that token
            // as the old one.
            this.oldDAT= data.optString("token");
            intent.putExtra("DAT", data.optString("token"));
            intent.putExtra("tokenId", tokenEncoder.tokenIdOf(this.tokenId));
            intent.putExtra("forceTokenUpdate", overwrite);
            context.startService(intent);
        }
    }

    public void reset(){
        this.userId= 0;
        this.tokenId= "";
        this.error= null;
        this.response= null;
        this.oldDAT= "";
    }


}
