/*
 * Runs the pending remote event clear and collects its states with EventsClearCollector, which
 * only casts each one.
 */
package app.dashboard

suspend fun DashboardViewModel.markPendingRemoteAppEventsClear() {
    markRemotePendingEventClear(Unit)
        .collect(EventsClearCollector)
}
