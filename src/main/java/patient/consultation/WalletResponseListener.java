/*
 * Forwards the wallet balance reply from Volley to the listener held by the fetcher that made the
 * request.
 */
package patient.consultation;

import wallet.WalletListener;

import org.json.JSONObject;

public final class WalletResponseListener implements com.android.volley.Response.Listener {
    public final WalletBalanceFetcher owner;

    public WalletResponseListener(WalletBalanceFetcher fetcher) {
        this.owner = fetcher;
    }

    @Override
    public final void onResponse(Object response) {
        WalletBalanceFetcher impl = owner;
        JSONObject res = (JSONObject) response;
        WalletListener handler = impl.activity;
        // The whole reply object goes to the listener unchecked, so any status handling happens in
        // onBalanceLoaded.
        handler.onBalanceLoaded(res);
    }
}
