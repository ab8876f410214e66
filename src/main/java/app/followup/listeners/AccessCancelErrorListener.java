/*
 * Error handler for the access fragment's cancellation request. The hosting FollowUpStatusActivity
 * gets the error together with fragment.cancellationRequest, and then the loading dialog is
 * closed.
 */
package app.followup.listeners;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;

public class AccessCancelErrorListener implements Response.ErrorListener {
    public final FUAccessFragment fragment;
    public final ProgressDialog dialog;

    public AccessCancelErrorListener(FUAccessFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Skipped once the fragment is detached; the dialog is still dismissed, so it closes even
        // then.
        if (fragment.getActivity() != null) {
            ((FollowUpStatusActivity)fragment.getActivity()).
                    handleApiError(error, fragment.cancellationRequest);
        }
        dialog.dismiss();
    }
}
