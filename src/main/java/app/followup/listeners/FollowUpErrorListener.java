/*
 * Volley error handler for the status fragment. It passes the error and the fragment's userRequest
 * to the hosting FollowUpStatusActivity, then dismisses the progress dialog.
 */
package app.followup.listeners;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

public class FollowUpErrorListener implements Response.ErrorListener {

    private final FUStatusFragment fragment;
    private final ProgressDialog dialog;

    public FollowUpErrorListener(FUStatusFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // A detached fragment skips the handoff. The cast needs the host to be a
        // FollowUpStatusActivity.
        if (fragment.getActivity() != null) {
            ((FollowUpStatusActivity) fragment.getActivity()).handleApiError(error, fragment.userRequest);
        }
        // Runs in both cases, so the dialog never stays open after an error.
        dialog.dismiss();
    }
}
