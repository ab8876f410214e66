/*
 * Wraps a clicked video id in a Video action and passes it to onAction.
 */
package app.prime.ui

class VideoClickHandler(
    private val onAction: (SubscriptionBenefitsUiActions) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onAction(SubscriptionBenefitsUiActions.Video(id))
    }
}
