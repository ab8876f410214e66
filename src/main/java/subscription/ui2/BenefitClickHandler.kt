/*
 * Wraps a clicked benefit item in PlansAction.Benefits and forwards it to the supplied action
 * callback.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

class BenefitClickHandler(

  private val onBenefitClick: (PlansAction) -> Unit
) : Function1<SubscriptionBenefits.Item, Unit> {

  override fun invoke(item: SubscriptionBenefits.Item) {
    onBenefitClick(PlansAction.Benefits(item))
  }
}
