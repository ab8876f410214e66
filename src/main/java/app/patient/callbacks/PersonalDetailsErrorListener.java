/*
 * Forwards a failed personal-details update to the activity's error handler with its
 * updateRequest, then dismisses the loading dialog.
 */
package app.patient.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

public final class PersonalDetailsErrorListener implements Response.ErrorListener {
    public final EditPatientPersonalDetailsActivity activity;

    public PersonalDetailsErrorListener(EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity) {
        this.activity = editPatientPersonalDetailsActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity = this.activity;
        // Unlike GuardedPersonalDetailsErrorListener, this runs with no isFinishing or isDestroyed
        // check, so it acts on the activity in any state.
        editPatientPersonalDetailsActivity.handleApiError(volleyError, editPatientPersonalDetailsActivity.updateRequest);
        editPatientPersonalDetailsActivity.dismissLoadingDialog();
    }
}
