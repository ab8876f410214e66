/*
 * Pushes the restart flag into the view model's event flow.
 */
package zaldelin

internal suspend fun RestartFlowUpdater(
    viewModel: DorveLioPhrAddressViewModel,
    restart: Boolean
) {
    viewModel.eventFlow.emit(restart)
}
