package subscription.ui

internal class DeeplinkClickLambda(
    private val onAction: (SubscriptionsComparisonUiActions) -> Unit,
    private val item: ComparisonItem,
) {
    operator fun invoke() {
        // Only valid for a NudgeItem; any other item throws ClassCastException.
        onAction(
            SubscriptionsComparisonUiActions.NudgeAction((item as ComparisonItem.NudgeItem).nudge.deeplink)
        )
    }
}
