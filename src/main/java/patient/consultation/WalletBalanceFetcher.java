/*
 * Requests the wallet balance through a cookie-carrying JSON POST and passes the reply to the
 * context. The context must implement WalletListener, and WalletResponseListener delivers the
 * result to it.
 */
package patient.consultation;

import android.content.Context;

import com.android.volley.Request;

import ad.ApiConfig;
import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.graphics.painter.NoOpErrorListener;
import wallet.WalletListener;

import org.json.JSONObject;

public class WalletBalanceFetcher {

    public CookieJsonRequest request;
    public final WalletListener activity;

    public WalletBalanceFetcher(Context context) {
        // The cast throws ClassCastException at construction when the context does not implement
        // WalletListener.
        this.activity = (WalletListener) context;
    }

    public void fetchWalletBalance() {

        JSONObject payload = new JSONObject();
        // The endpoint path is appended to the configured server URL, and the POST body is an
        // empty JSON object.
        String url = ApiConfig.buildConfig.serverUrl;

        // The request is kept in a field after sending, and errors go to NoOpErrorListener rather
        // than to the listener.
        this.request = new CookieJsonRequest(Request.Method.POST, url + "/v2/agent/get_wallet_balance", payload, new WalletResponseListener(this), NoOpErrorListener.INSTANCE) {};
        AuthManager.getInstance().sendWithRetry(request);
    }
}
