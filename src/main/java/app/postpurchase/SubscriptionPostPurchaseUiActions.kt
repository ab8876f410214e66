/*
 * Lists every user action that the post-purchase screen sends upward. Because the interface is
 * sealed, a when expression over it must cover all eight cases or add an else branch.
 */
package app.postpurchase

import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs

sealed interface SubscriptionPostPurchaseUiActions {
  /**
   * Dismiss and Back carry no data and are single shared objects; the other six are data classes
   * whose equality depends on their payload.
   */
  object Dismiss : SubscriptionPostPurchaseUiActions
  object Back : SubscriptionPostPurchaseUiActions
  data class NudgeAction(val deeplink: String) : SubscriptionPostPurchaseUiActions
  data class PlatformClick(val url: String) : SubscriptionPostPurchaseUiActions
  data class Benefit(val benefit: SubscriptionBenefits.Item) : SubscriptionPostPurchaseUiActions
  data class RenewOrUpgrade(val isTrialPlan: Boolean) : SubscriptionPostPurchaseUiActions
  data class ToggleBenefits(val expanded: Boolean) : SubscriptionPostPurchaseUiActions
  data class ToggleFaq(val faq: SubscriptionFaqs.Item) : SubscriptionPostPurchaseUiActions
}
