/*
 * Volley error callback for the registration request: it hides the loading dialog, then passes the
 * error and the activity's registerRequest to handleApiError.
 */
package app.patient.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;

public final class RegisterErrorListener implements Response.ErrorListener {
    public final PatientRegisterActivity.RegisterCallback owner;

    public RegisterErrorListener(PatientRegisterActivity.RegisterCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        PatientRegisterActivity.RegisterCallback callback = this.owner;
        // The loader is hidden first, so it is gone whatever handleApiError shows next.
        callback.activity.dismissLoadingDialog();
        PatientRegisterActivity activity = callback.activity;
        activity.handleApiError(error, activity.registerRequest);
    }
}
