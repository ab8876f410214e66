/*
 * Immutable state for the post-purchase screen. Every field has a default, so the no-argument
 * constructor, exposed as Default, gives collapsed benefits, no renew nudge and no additional
 * subscription.
 */
package app.postpurchase

import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState

data class SubscriptionPostPurchaseViewState(
  val planDetails: SubscriptionPlanDetailsViewState = SubscriptionPlanDetailsViewState(),
  val benefitsExpanded: Boolean = false,
  val nudgeForRenew: Boolean = false,
  val firstFromSuccess: Boolean = false,
  val additionalSubscription: UpcomingSubscriptionViewState? = null
) {
  /**
   * True only when the current plan string equals free_super with case ignored, so FREE_SUPER also
   * matches; a missing subscription or plan gives false, not null.
   */
  val hasFreeSuperPlan: Boolean
    get() = planDetails.currentSubscription?.plan?.let { it.equals("free_super", ignoreCase = true) } == true

  companion object {
    val Default = SubscriptionPostPurchaseViewState()
    /**
     * Empty is a typed null and is distinct from Default.
     */
    val Empty: SubscriptionPostPurchaseViewState? = null
  }
}
