/*
 * Header click callback that sends RetryAction only while the sheet state is Failure; in any other
 * state the click does nothing.
 */
package subscription.ui

import paymentsheet.SheetDestination

class HeaderClickHandler(
    private val state: SheetDestination,
    private val onAction: (SubscriptionAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (state is SheetDestination.Failure) {
            onAction(SubscriptionAction.RetryAction)
        }
    }
}
