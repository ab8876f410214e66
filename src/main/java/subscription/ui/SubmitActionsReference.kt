package subscription.ui

import subscription.ui3.SubscriptionsComparisonViewModel

internal class SubmitActionsReference(
    private val receiver: SubscriptionsComparisonViewModel
) : Function1<SubscriptionAction, Unit> {
    /**
     * Forwards each UI action to the view model's submitAction.
     */
    override fun invoke(p1: SubscriptionAction) = receiver.submitAction(p1)
}
