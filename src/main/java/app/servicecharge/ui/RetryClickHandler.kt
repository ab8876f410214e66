/*
 * Click handler that sends Refresh only when the sheet destination captured at construction is
 * Options. Taps during Loading or Pricing do nothing.
 */
package app.servicecharge.ui

import wallet.sheet.SheetDestination

class RetryClickHandler(
    private val state: SheetDestination,
    private val onAction: (UnlockPostersAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        when (state) {
            is SheetDestination.Options -> onAction(UnlockPostersAction.Refresh)

            is SheetDestination.Loading,
            is SheetDestination.Pricing,
            -> Unit
        }
    }
}
