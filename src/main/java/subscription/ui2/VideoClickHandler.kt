/*
 * When invoked, reads planDetails.video at that moment and sends it as PlansAction.Video to
 * onVideoClick.
 */
package subscription.ui2

import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState

class VideoClickHandler(

  private val onVideoClick: (PlansAction) -> Unit,

  private val planDetails: SubscriptionPlanDetailsViewState,
) : Function0<Unit> {

  override fun invoke() = onVideoClick(PlansAction.Video(planDetails.video))
}
