/*
 * Shared stateless dialog button handler that only dismisses the dialog it is attached to; the
 * button index it receives is ignored.
 */
package app.patient.callbacks;

import android.content.DialogInterface;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.RmcActivity;

public final class RmcDismissClickListener implements DialogInterface.OnClickListener {
    public static final RmcDismissClickListener INSTANCE = new RmcDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = RmcActivity.DEFAULT_FLAG;
        dialog.dismiss();
    }
}
