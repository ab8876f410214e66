/*
 * Sends SubscriptionPostPurchaseUiActions.Dismiss to the supplied handler each time it is invoked.
 */
package app.postpurchase

class CloseAction(
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit
) : () -> Unit {
	override fun invoke() = onAction(
		SubscriptionPostPurchaseUiActions.Dismiss
	)
}
