/*
 * Forwards a successful recharge response to the activity's handleRechargeResult and then
 * dismisses the progress dialog.
 */
package recharge.ui;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;

import org.json.JSONObject;

public final class RechargeResponseListener implements Response.Listener {
    public final RechargeWalletActivity activity;
    public final ProgressDialog dialog;

    public RechargeResponseListener(RechargeWalletActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        // The cast assumes a JSONObject response; dismissal runs only if handleRechargeResult
        // returns normally.
        activity.handleRechargeResult(json);
        dialog.dismiss();
    }
}
