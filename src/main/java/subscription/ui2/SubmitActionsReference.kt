/*
 * One-argument callback that passes each plans action unchanged to the view model's submitAction.
 */
package subscription.ui2

import feature.prime.plans.SubscriptionPlansViewModel
import kotlin.jvm.internal.Lambda

class SubmitActionsReference(
  private val viewModel: SubscriptionPlansViewModel
) : Lambda<Unit>(1), Function1<PlansAction, Unit> {
  override fun invoke(p1: PlansAction) {
    viewModel.submitAction(p1)
  }
}
