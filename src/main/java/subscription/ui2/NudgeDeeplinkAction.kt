/*
 * Zero-argument callback that wraps the nudge's deeplink in a NudgeAction and passes it to the
 * action handler.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import kotlin.jvm.internal.Lambda

class NudgeDeeplinkAction(
  private val onAction: (PlansAction) -> Unit,
  private val nudge: SubscriptionNudge
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    onAction(PlansAction.NudgeAction(deeplink = nudge.deeplink))
  }
}
