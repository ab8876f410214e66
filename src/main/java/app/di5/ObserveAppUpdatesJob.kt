/*
 * Suspends while it forwards in-app update states to the navigation collector.
 */
package app.di5

internal suspend fun HomeViewModel.observeAppUpdates() {
    inAppUpdateManager.updates.collect(AppUpdateCollector(this))
}
