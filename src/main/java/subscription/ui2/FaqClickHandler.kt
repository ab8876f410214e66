/*
 * Converts a tapped FAQ item into PlansAction.ToggleFaq and passes it to onFaqClick.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs

class FaqClickHandler(

  private val onFaqClick: (PlansAction) -> Unit
) : Function1<SubscriptionFaqs.Item, Unit> {

  override fun invoke(item: SubscriptionFaqs.Item) {
    onFaqClick(PlansAction.ToggleFaq(item))
  }
}
