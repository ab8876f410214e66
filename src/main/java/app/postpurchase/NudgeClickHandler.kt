/*
 * Click callback for a nudge: each call sends onAction a NudgeAction that carries the nudge's
 * deeplink string unchanged.
 */
package app.postpurchase

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge

class NudgeClickHandler(
    private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    private val nudge: SubscriptionNudge,
) : Function0<Unit> {
  override fun invoke() {
    onAction(SubscriptionPostPurchaseUiActions.NudgeAction(nudge.deeplink))
  }
}
