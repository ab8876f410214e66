/*
 * Error callback like PrimaryErrorListener, but passing completeRechargeRequest to handleApiError
 * before dismissing the progress dialog.
 */
package recharge.ui;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;

public final class SecondaryErrorListener implements Response.ErrorListener {
    public final RechargeWalletActivity activity;
    public final ProgressDialog dialog;

    public SecondaryErrorListener(RechargeWalletActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Which request is passed is the only difference from PrimaryErrorListener; dismissal
        // waits for handleApiError to return.
        activity.handleApiError(error, activity.completeRechargeRequest);
        dialog.dismiss();
    }
}
