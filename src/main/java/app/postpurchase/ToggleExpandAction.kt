/*
 * Sends ToggleBenefits with the expanded value captured at construction, so each instance reports
 * the state it was created with.
 */
package app.postpurchase

class ToggleExpandAction(
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
	private val expanded: Boolean,
) : () -> Unit {
	override fun invoke() = onAction(
		SubscriptionPostPurchaseUiActions.ToggleBenefits(expanded)
	)
}
