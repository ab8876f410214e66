/*
 * Dialog button handler on the camera screen. Depending on openSettings, it either asks again for
 * the screen's required permissions or opens this app's system details page, and it dismisses the
 * dialog in both cases.
 */
package app.patient.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.OpenNativeCameraActivity;

public final class SettingsPermissionClickListener implements DialogInterface.OnClickListener {
    public final boolean openSettings;
    public final OpenNativeCameraActivity activity;

    public SettingsPermissionClickListener(boolean openSettings, OpenNativeCameraActivity activity) {
        this.openSettings = openSettings;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean openSettings = this.openSettings;
        OpenNativeCameraActivity activity = this.activity;
        String[] permissions = OpenNativeCameraActivity.requiredPermissions;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // false opens the app details settings with request code 101, and true requests the
        // permissions again with request code 10. The two results therefore come back through the
        // activity-result and permission-result callbacks respectively.
        if (!openSettings) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, 101);
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(activity, OpenNativeCameraActivity.requiredPermissions, 10);
        }
        dialog.dismiss();
    }
}
