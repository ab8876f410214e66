/*
 * Handles a failed personal-details update by dismissing the loading dialog first and then passing
 * the error and the activity's updateRequest to its error handler.
 */
package app.patient.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

public final class ReorderedPersonalDetailsErrorListener implements Response.ErrorListener {
    public final EditPatientPersonalDetailsActivity activity;

    public ReorderedPersonalDetailsErrorListener(EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity) {
        this.activity = editPatientPersonalDetailsActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity = this.activity;
        int i = EditPatientPersonalDetailsActivity.INITIAL_VALUE;
        // Here the dialog closes before handleApiError runs, the reverse of
        // PersonalDetailsErrorListener, and there is no check that the activity is still alive.
        editPatientPersonalDetailsActivity.dismissLoadingDialog();
        editPatientPersonalDetailsActivity.handleApiError(volleyError, editPatientPersonalDetailsActivity.updateRequest);
    }
}
