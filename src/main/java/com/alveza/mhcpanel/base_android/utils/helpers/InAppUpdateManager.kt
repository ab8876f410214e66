/*
 * Queries Play for in-app update info, only on release builds, and publishes the outcome through
 * two state flows: the raw AppUpdateInfo and a derived AppUpdates verdict. fetchUpdateInfo turns
 * the Play task into a suspending call. UpdateInfoListener resumes it with both values, and
 * UpdateFailureListener resumes it with the exception, which checkForUpdates catches and logs.
 * Both flows hold null until a check succeeds.
 */
package com.alveza.mhcpanel.base_android.utils.helpers

import buildinfo2.BuildUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.gms.tasks.TaskExecutors
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import logging.CrashLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class InAppUpdateManager(private val appUpdateManager: AppUpdateManager) {

    /**
     * This flow is public and mutable, so code outside the class can also set the verdict; updates
     * is its read-only view.
     */
    val mutableUpdates = MutableStateFlow<AppUpdates?>(null)
    val updates: Flow<AppUpdates?> = mutableUpdates.asStateFlow()

    private val mutableAppUpdateInfo = MutableStateFlow<AppUpdateInfo?>(null)
    val appUpdateInfo: Flow<AppUpdateInfo?> = mutableAppUpdateInfo.asStateFlow()

    enum class AppUpdates {
        UPDATE_AVAILABLE,
        UPDATE_REQUESTED,
        UPDATE_NOT_AVAILABLE
    }

    suspend fun checkForUpdates(forceRequest: Boolean = false) {

        //Don't check application for available updates if build type is not release
        if (BuildUtils.buildType != BuildType.RELEASE) return

        try {
            val (updateInfo, update) = fetchUpdateInfo(forceRequest)
            // The info is emitted before the verdict, so a collector reacting to a new verdict can
            // already read the matching info.
            mutableAppUpdateInfo.emit(updateInfo)
            mutableUpdates.emit(update)
        } catch (ex: Exception) {
            // Task failures and any other exceptions are only logged, and both flows keep their
            // previous values.
            CrashLogger.e(ex)
        }
    }

    /**
     * Both listeners run on the main thread, and whichever one fires resumes the continuation.
     */
    private suspend fun fetchUpdateInfo(forceRequest: Boolean) = suspendCancellableCoroutine<Pair<AppUpdateInfo, AppUpdates>> { continuation ->

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        //Success listener
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, UpdateInfoListener(
            forceRequest = forceRequest,
            continuation
        ))

        //Failure listener
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, UpdateFailureListener(continuation))
    }
}
