/*
 * Cancel listener for a dialog on the registration screen. When the dialog is cancelled, it shows
 * a long toast with the Google Play services error text and then finishes the activity. The toast
 * uses the application context, so it is not tied to the activity that is closing.
 */
package app.patient.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity;

import patient.consultation.AppUtils;

public final class RegisterCancelListener implements DialogInterface.OnCancelListener {
    public final PatientRegisterActivity activity;

    public RegisterCancelListener(PatientRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PatientRegisterActivity activity = this.activity;
        int i = PatientRegisterActivity.ZERO;
        AppUtils.showToastOnMainThread(activity.getApplicationContext(), activity.getString(R.string.google_play_services_disabled_or_obsolete_error), Toast.LENGTH_LONG);
        activity.finish();
    }
}
