/*
 * A failure callback for the Play update-info task. It resumes InAppUpdateManager's suspended
 * fetch with the exception, so checkForUpdates sees it thrown and logs it.
 */
package com.alveza.mhcpanel.base_android.utils.helpers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class UpdateFailureListener(
    private val continuation: CancellableContinuation<Pair<AppUpdateInfo, InAppUpdateManager.AppUpdates>>
) : OnFailureListener {

    override fun onFailure(ex: Exception) {
        continuation.resumeWithException(ex)
    }
}
