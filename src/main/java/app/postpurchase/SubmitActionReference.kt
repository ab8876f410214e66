/*
 * Turns the view model's submitAction into a plain function value that passes every UI action
 * through to it unchanged.
 */
package app.postpurchase

import app.subscription3.SubscriptionPostPurchaseViewModel

class SubmitActionReference(
    private val viewModel: SubscriptionPostPurchaseViewModel,
) : Function1<SubscriptionPostPurchaseUiActions, Unit> {
  override fun invoke(action: SubscriptionPostPurchaseUiActions) {
    viewModel.submitAction(action)
  }
}
