/*
 * A click is reported to onAction as a NudgeAction carrying the item's nudge deeplink.
 */
package subscription.ui

internal class DeeplinkClickLambda(
    private val onAction: (SubscriptionAction) -> Unit,
    private val item: ComparisonItem,
) {
    operator fun invoke() {
        // Items other than NudgeItem throw here.
        onAction(
            SubscriptionAction.NudgeAction((item as ComparisonItem.NudgeItem).nudge.deeplink)
        )
    }
}
