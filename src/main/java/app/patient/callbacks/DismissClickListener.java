/*
 * Shared stateless dialog button handler that only dismisses the dialog it is attached to,
 * whichever button index it receives.
 */
package app.patient.callbacks;

import android.content.DialogInterface;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.OpenNativeCameraActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] permissions = OpenNativeCameraActivity.requiredPermissions;
        dialog.dismiss();
    }
}
