package subscription.ui

import paymentsheet.SheetDestination

/**
 * Sends a nudge action when the sheet state is a failure
 */
class NudgeClickHandler(
    private val state: SheetDestination,
    private val onAction: (SubscriptionAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only Failure sends a nudge. Loading and every other destination ignore the click.
        when (state) {
            is SheetDestination.Loading -> Unit
            is SheetDestination.Failure -> {
                // The nudge action is sent with its default deeplink.
                onAction(SubscriptionAction.NudgeAction())
            }
            else -> Unit
        }
    }
}
