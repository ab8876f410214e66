/*
 * Turns a failed follow-up status request into a call to the activity's shared error handler,
 * passing the activity's pendingRequest. The loading dialog is then dismissed.
 */
package app.patient.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.FollowUpStatusActivity;

public class FollowUpStatusErrorListener implements Response.ErrorListener {
    public final FollowUpStatusActivity activity;

    public FollowUpStatusErrorListener(FollowUpStatusActivity followUpStatusActivity) {
        this.activity = followUpStatusActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        FollowUpStatusActivity followUpStatusActivity = this.activity;
        // handleApiError runs first and the dialog is closed after it returns; both calls happen
        // with no check on whether the activity is finishing.
        followUpStatusActivity.handleApiError(volleyError, followUpStatusActivity.pendingRequest);
        this.activity.dismissLoadingDialog();
    }
}
