/*
 * Wraps a selected benefit in PlansAction.Benefits for onBenefitSelected, which is the same action
 * a benefit click produces.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

class BenefitSelectHandler(

  private val onBenefitSelected: (PlansAction) -> Unit
) : Function1<SubscriptionBenefits.Item, Unit> {

  override fun invoke(item: SubscriptionBenefits.Item) {
    onBenefitSelected(PlansAction.Benefits(item))
  }
}
