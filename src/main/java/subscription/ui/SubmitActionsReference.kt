package subscription.ui

import subscription.ui3.SubscriptionsComparisonViewModel

internal class SubmitActionsReference(
    private val receiver: SubscriptionsComparisonViewModel
) : Function1<SubscriptionsComparisonUiActions, Unit> {
    /**
     * Forwards each UI action to the view model's submitActions.
     */
    override fun invoke(p1: SubscriptionsComparisonUiActions) = receiver.submitActions(p1)
}
