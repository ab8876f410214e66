/*
 * Sends Dismiss to the handler on each call, the same action CloseAction sends.
 */
package app.postpurchase

class DismissAction(
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
) : () -> Unit {
	override fun invoke() = onAction(
		SubscriptionPostPurchaseUiActions.Dismiss
	)
}
