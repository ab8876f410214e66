/*
 * A success callback that turns Play's AppUpdateInfo into an AppUpdates verdict and resumes the
 * suspended fetch with both values.
 */
package com.alveza.mhcpanel.base_android.utils.helpers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpdateInfoListener(
    private val forceRequest: Boolean,
    private val continuation: CancellableContinuation<Pair<AppUpdateInfo, InAppUpdateManager.AppUpdates>>
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {

        val isUpdateAvailable = appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE

        // Only the immediate type is checked. An available update that does not allow immediate
        // installation is reported as not available unless the request is forced.
        val isImmediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(
            AppUpdateOptions.defaultOptions(
                AppUpdateType.IMMEDIATE
            )
        )

        // Branch order matters. A forced request with an update available, or a
        // developer-triggered update already in progress, gives UPDATE_REQUESTED without checking
        // whether the immediate type is allowed.
        val update = when {
            (forceRequest && isUpdateAvailable) || appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> InAppUpdateManager.AppUpdates.UPDATE_REQUESTED
            // For example, forceRequest false, an update available and immediate allowed give
            // UPDATE_AVAILABLE; the same case with immediate not allowed gives
            // UPDATE_NOT_AVAILABLE.
            isUpdateAvailable && isImmediateUpdateAllowed -> InAppUpdateManager.AppUpdates.UPDATE_AVAILABLE
            else -> InAppUpdateManager.AppUpdates.UPDATE_NOT_AVAILABLE
        }

        // The raw info is paired with its verdict so that InAppUpdateManager can emit each one to
        // its own flow.
        continuation.resume(Pair(appUpdateInfo, update))
    }
}
