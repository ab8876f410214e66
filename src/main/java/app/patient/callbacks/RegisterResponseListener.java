/*
 * Volley success callback for the registration request that always hides the loading dialog first
 * and then branches on the status in the response.
 */
package app.patient.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;

import org.json.JSONObject;

import app.helpers.AppHelpersKt;
import patient.consultation.AppUtils;

public final class RegisterResponseListener implements Response.Listener {
    public final PatientRegisterActivity.RegisterCallback owner;

    public RegisterResponseListener(PatientRegisterActivity.RegisterCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onResponse(Object obj) {
        PatientRegisterActivity.RegisterCallback callback = this.owner;
        JSONObject response = (JSONObject) obj;
        callback.activity.dismissLoadingDialog();
        try {
            // optInt returns 0 when status is absent, so a response with no status also goes to
            // handleRegisterResponse. Any other status is treated as an error: its msg is shown in
            // a toast and the response is logged.
            if (response.optInt("status") == 0) {
                PatientRegisterActivity.handleRegisterResponse(callback.activity, response);
                return;
            }
            String message = response.optString("msg");
            AppUtils.showToastOnMainThread(callback.activity.getApplicationContext(), message, Toast.LENGTH_SHORT);
            AppHelpersKt.logDebug("PatientRegisterActivity: error response " + response);
        } catch (Exception e) {
            AppUtils.showToastOnMainThread(callback.activity.getApplicationContext(), callback.activity.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT);
            AppHelpersKt.logDebug("PatientRegisterActivity: exception, " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
