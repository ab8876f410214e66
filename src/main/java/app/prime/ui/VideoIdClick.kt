/*
 * Click callback that sends the header item's video id to onClick.
 */
package app.prime.ui

class VideoIdClick(
    private val onClick: (String) -> Unit,
    private val item: SubscriptionBenefitItem.SubscriptionBenefitHeader
) : () -> Unit {
    override fun invoke() {
        onClick(item.video.id)
    }
}
