/*
 * Sends SubscriptionPostPurchaseUiActions.Back to the handler each time it is invoked.
 */
package app.postpurchase

class RetryAction(
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit
) : () -> Unit {
	override fun invoke() {
		onAction(SubscriptionPostPurchaseUiActions.Back)
	}
}
