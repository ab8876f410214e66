package com.alveza.mhcpanel.patient_old_flow.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object CommonUtils {
    /** Opens this app's page in the system settings, where a denied permission can be allowed. */
    fun openAppSettingsDialog(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
