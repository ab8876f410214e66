/*
 * Click callback that, when called, sends onAction a RenewOrUpgrade action with the captured
 * expanded flag as its isTrialPlan value.
 */
package app.postpurchase

class ToggleBenefitsClick(
    private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    private val expanded: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    onAction(SubscriptionPostPurchaseUiActions.RenewOrUpgrade(expanded))
  }
}
