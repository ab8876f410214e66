/*
 * Handles a failed personal-details update only while the activity is still alive. The error goes
 * to the activity's handler together with updateRequest, and the loading dialog is then dismissed.
 */
package app.patient.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

public final class GuardedPersonalDetailsErrorListener implements Response.ErrorListener {
    public final EditPatientPersonalDetailsActivity activity;

    public GuardedPersonalDetailsErrorListener(EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity) {
        this.activity = editPatientPersonalDetailsActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity = this.activity;
        int i = EditPatientPersonalDetailsActivity.INITIAL_VALUE;
        // When the activity is finishing or destroyed, both the error handling and the dialog
        // dismissal are skipped, so no UI work reaches a closing screen.
        if (!editPatientPersonalDetailsActivity.isFinishing() && !editPatientPersonalDetailsActivity.isDestroyed()) {
            // updateRequest is read when the error arrives, so the handler sees whatever request
            // the activity holds at that moment.
            editPatientPersonalDetailsActivity.handleApiError(volleyError, editPatientPersonalDetailsActivity.updateRequest);
            editPatientPersonalDetailsActivity.dismissLoadingDialog();
        }
    }
}
