/*
 * Emits Unit to trigger the profile picture load before collecting, then sends each result to
 * NavIconCollector.
 */
package app.dashboard

suspend fun DashboardViewModel.loadNavIcon() {
    loadAgentProfilePicUseCase.emit(Unit)
    loadAgentProfilePicUseCase
        .flow
        .collect(NavIconCollector(this))
}
