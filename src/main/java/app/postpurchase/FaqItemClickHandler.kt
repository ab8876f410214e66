/*
 * Turns a FAQ item click into a ToggleFaq action carrying that item and passes it to the supplied
 * handler.
 */
package app.postpurchase

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs

class FaqItemClickHandler(
	private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit
) : (SubscriptionFaqs.Item) -> Unit {
	override fun invoke(item: SubscriptionFaqs.Item) {
		onAction(
			SubscriptionPostPurchaseUiActions.ToggleFaq(item)
		)
	}
}
