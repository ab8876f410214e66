package wallet;

import org.json.JSONObject;

/**
 * Gets the raw reply of get_wallet_balance (WalletBalanceFetcher).
 */
public interface WalletListener {

    void onBalanceLoaded(JSONObject response);
}
