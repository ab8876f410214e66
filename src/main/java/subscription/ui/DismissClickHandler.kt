/*
 * Click callback that always reports DismissAction through the given onAction.
 */
package subscription.ui

class DismissClickHandler(
    private val onAction: (SubscriptionAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(SubscriptionAction.DismissAction)
    }
}
