/*
 * Builds the post-purchase lazy list in a fixed order: header, optional nudge, benefits, optional
 * renew-plan toggle, optional upcoming-plan section, and footer. The header, benefits and footer
 * are always added. The three optional items depend on hideExtras, the two show flags and whether
 * nudge is null. Each item has a fixed string key, so Compose can match items across
 * recompositions as optional items appear or disappear.
 */
package app.postpurchase

import androidx.compose.foundation.lazy.LazyListScope
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState
import kotlin.Pair

public class PostPurchaseLazyContent(
    val hideExtras: Boolean,
    val nudge: SubscriptionNudge?,
    val showRenewPlan: Boolean,
    val showUpcomingPlan: Boolean,
    val header: SubscriptionPostPurchaseHeader,
    val activation: Agent.PrimeActivation,
    val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    val backgroundBrush: c1.m_2?,
    val benefitsTitle: SubscriptionText,
    val benefits: List<SubscriptionBenefits.Item>,
    val benefitsSubtitle: SubscriptionText,
    val benefitsExtras: List<SubscriptionBenefits.Item>,
    val backgroundColor: Long,
    val isCompact: Boolean,
    val maxItems: Int,
    val showFooter: Boolean,
    val renewPlanIndex: Int,
    val upcomingPlanIndex: Int,
    val upcomingPlanState: UpcomingSubscriptionViewState,
    val footerText: SubscriptionText,
    val faqs: List<Pair<SubscriptionFaqs.Item, Boolean>>,
    val padding: Long,
) : (LazyListScope) -> Unit {
    /**
     * Implementing the function type lets an instance be passed where a LazyListScope content
     * lambda is expected; with(lazyListScope) makes the item calls resolve against that scope.
     */
    override fun invoke(lazyListScope: LazyListScope) = with(lazyListScope) {
        // Keys must stay unique within the list, because Compose throws if two items share a key,
        // so any new item needs its own key string.
        item(key = "Post Purchase Header") {
            HeaderItem(header = header, activation = activation)
        }
        // hideExtras overrides the nudge and both show flags. For example, hideExtras = true
        // yields exactly three items (header, benefits, footer), while hideExtras = false with a
        // null nudge and both flags true yields five.
        if (!hideExtras) {
            // let binds the non-null nudge as n for the item lambda; a null nudge adds no item at
            // all.
            nudge?.let { n ->
                item(key = "Post Purchase Nudge") { NudgeItem(nudge = n, onAction = onAction) }
            }
        }
        item(key = "Post Purchase Benefits") {
            BenefitsSection(
                backgroundBrush = backgroundBrush,
                benefitsTitle = benefitsTitle,
                benefits = benefits,
                benefitsSubtitle = benefitsSubtitle,
                benefitsExtras = benefitsExtras,
                onAction = onAction,
                backgroundColor = backgroundColor,
                isCompact = isCompact,
                maxItems = maxItems,
            )
        }
        if (!hideExtras && showRenewPlan) {
            item(key = "Post Purchase Renew Plan") {
                BenefitsToggleButton(
                    onAction = onAction,
                    showFooter = showFooter,
                    renewPlanIndex = renewPlanIndex,
                    upcomingPlanIndex = upcomingPlanIndex,
                    maxItems = maxItems,
                )
            }
        }
        if (!hideExtras && showUpcomingPlan) {
            item(key = "Post Purchase Upcoming Plan") {
                UpcomingSubscriptionSection(upcomingPlanState = upcomingPlanState)
            }
        }
        // A new PostPurchaseFooter is built each time this item composes; with(...) { invoke() }
        // supplies the footer as one receiver and this item's LazyItemScope as the other.
        item(key = "Post Purchase Footer") {
            with(
                PostPurchaseFooter(
                    footerText = footerText,
                    faqs = faqs,
                    onAction = onAction,
                    backgroundColor = backgroundColor,
                    backgroundBrush = backgroundBrush,
                    padding = padding,
                    isCompact = isCompact,
                    maxItems = maxItems,
                )
            ) { invoke() }
        }
    }
}
