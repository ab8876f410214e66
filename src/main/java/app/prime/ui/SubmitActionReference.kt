/*
 * Callback that forwards every UI action unchanged to the view model's submitAction.
 */
package app.prime.ui

import app.prime.benefits.SubscriptionBenefitsViewModel

class SubmitActionReference(
    private val viewModel: SubscriptionBenefitsViewModel
) : (SubscriptionBenefitsUiActions) -> Unit {
    override fun invoke(action: SubscriptionBenefitsUiActions) {
        viewModel.submitAction(action)
    }
}
