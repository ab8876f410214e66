/*
 * Dismisses a dialog when it is cancelled; the listener holds no state, so one static instance is
 * shared.
 */
package app.patientregister;

import android.content.DialogInterface;

import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public static final DismissOnCancelListener instance = new DismissOnCancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
