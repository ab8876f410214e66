/*
 * Requests the agent's wallet balance and hands the reply to a WalletListener. fetchWalletBalance
 * posts an empty JSON object through CookieJsonRequest and AuthManager.sendWithRetry, and on
 * success passes the whole JSON reply, unparsed, to callback.onBalanceLoaded.
 */
package app.followup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

import ad.ApiConfig;
import wallet.WalletListener;

import org.json.JSONObject;

public class WalletBalanceFetcher {

    public CookieJsonRequest request;

    public final WalletListener callback;

    public WalletBalanceFetcher(AlvezaBaseActivity activity, WalletListener listener) {
        this.callback = listener;
    }

    public void fetchWalletBalance() {
        JSONObject postData = new JSONObject();
        // The field keeps the latest request and is replaced on every call.
        request = new CookieJsonRequest(Request.Method.POST, ApiConfig.buildConfig.serverUrl + "/v2/agent/get_wallet_balance", postData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Runs only for replies Volley delivers as success; the JSON is passed on
                        // without checking its status.
                        callback.onBalanceLoaded(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        AuthManager.getInstance().sendWithRetry(request);
    }
}
