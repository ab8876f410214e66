/*
 * Calls dismiss() on a dialog from its own dismiss callback; it holds no state, so one static
 * instance is shared.
 */
package app.patientregister;

import android.content.DialogInterface;

import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment;

public final class DismissOnDismissListener implements DialogInterface.OnDismissListener {
    public static final DismissOnDismissListener instance = new DismissOnDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
