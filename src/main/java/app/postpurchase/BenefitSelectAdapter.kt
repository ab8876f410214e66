package app.postpurchase

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits

public class BenefitSelectAdapter(
    val onBenefitSelect: (SubscriptionPostPurchaseUiActions) -> Unit
) : (SubscriptionBenefits.Item) -> Unit {
    /**
     * Wraps each selected item in a Benefit action, so only the action callback is needed.
     */
    override fun invoke(it: SubscriptionBenefits.Item) {
        onBenefitSelect(SubscriptionPostPurchaseUiActions.Benefit(it))
    }
}
