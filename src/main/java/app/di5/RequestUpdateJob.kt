/*
 * Asks the update manager to start an update by emitting UPDATE_REQUESTED.
 */
package app.di5

import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager.AppUpdates

internal suspend fun HomeViewModel.requestUpdate() {
    inAppUpdateManager.mutableUpdates.emit(AppUpdates.UPDATE_REQUESTED)
}
