/*
 * No-argument callback that sends the Close action to the stored handler.
 */
package app.prime.ui

class CloseHandler(
    private val onAction: (SubscriptionBenefitsUiActions) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionBenefitsUiActions.Close)
    }
}
