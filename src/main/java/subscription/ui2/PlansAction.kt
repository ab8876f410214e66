/*
 * Defines the closed set of actions that the subscription plans screen sends through its
 * (PlansAction) -> Unit callbacks. The data classes carry a payload such as a plan id, a benefit,
 * an FAQ item, charges or flags. The objects are signals with no payload. Because the interface is
 * sealed, a when over PlansAction can be exhaustive.
 */
package subscription.ui2

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse

sealed interface PlansAction {

  data class Benefits(val benefit: SubscriptionBenefits.Item) : PlansAction
  data class ToggleFaq(val faq: SubscriptionFaqs.Item) : PlansAction
  data class Video(val video: SubscriptionVideo) : PlansAction
  data class PlanSelected(val planId: String) : PlansAction
  data class FetchCharges(val planId: String) : PlansAction
  data class PurchaseSuccess(val planId: String) : PlansAction
  data class Retry(val planId: String, val isTrialError: Boolean) : PlansAction
  data class Purchase(val charges: ServiceChargeResponse) : PlansAction
  data class UpdateScroll(val shouldScroll: Boolean) : PlansAction
  /**
   * hasError is nullable, so a receiver must handle null as a third state besides true and false.
   */
  data class UpdateError(val hasError: Boolean?) : PlansAction
  data class UpdateCharges(val charges: ServiceChargeResponse?) : PlansAction
  /**
   * deeplink is an empty string when no value is given.
   */
  data class NudgeAction(val deeplink: String = "") : PlansAction

  object Refresh : PlansAction
  object Reset : PlansAction
  object Toggle : PlansAction
  object Collapse : PlansAction
  object Dismiss : PlansAction

  object BackClick : PlansAction
}
