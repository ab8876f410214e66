package app.postpurchase

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

public class BenefitClickAdapter(
    val onBenefitClick: (SubscriptionPostPurchaseUiActions) -> Unit
) : (SubscriptionBenefits.Item) -> Unit {
    /**
     * Wraps each item in a Benefit action, so only the action callback is needed.
     */
    override fun invoke(it: SubscriptionBenefits.Item) {
        onBenefitClick(SubscriptionPostPurchaseUiActions.Benefit(it))
    }
}
