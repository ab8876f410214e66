/*
 * Error handler for the access fragment's OTP request. The hosting FollowUpStatusActivity receives
 * the error along with fragment.otpRequest, and then the loading dialog is closed.
 */
package app.followup.listeners;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;

public class AccessVerifyErrorListener implements Response.ErrorListener {
    public final FUAccessFragment fragment;
    public final ProgressDialog dialog;

    public AccessVerifyErrorListener(FUAccessFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A detached fragment has no activity, so the hand-off is skipped; the cast needs the host
        // to be a FollowUpStatusActivity.
        if (fragment.getActivity() != null) {
            ((FollowUpStatusActivity)fragment.getActivity()).handleApiError(error, fragment.otpRequest);
        }
        dialog.dismiss();
    }
}
