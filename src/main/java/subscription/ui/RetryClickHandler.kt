/*
 * Click callback that always reports RetryAction, whatever the sheet state.
 */
package subscription.ui

class RetryClickHandler(
    private val onAction: (SubscriptionAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionAction.RetryAction)
    }
}
