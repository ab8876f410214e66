/*
 * Click handler that maps the sheet destination captured at construction to an action. Options
 * sends Continue, Pricing sends Purchase with its charges, and Loading sends nothing.
 */
package app.servicecharge.ui

import wallet.sheet.SheetDestination

class StateActionDispatcher(
    private val state: SheetDestination,
    private val onAction: (UnlockPostersAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (state) {
            is SheetDestination.Loading -> Unit

            is SheetDestination.Options -> onAction(UnlockPostersAction.Continue)
            is SheetDestination.Pricing -> onAction(UnlockPostersAction.Purchase(state.charges))
        }
    }
}
