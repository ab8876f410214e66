/*
 * Content passes all 22 stored properties to PostPurchaseScreen by name and adds no logic or state
 * of its own, so what it emits depends only on the values given at construction.
 */
package app.postpurchase

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPostPurchaseHeader
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionNudge
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.prime.UpcomingSubscriptionViewState
import kotlin.Pair
import androidx.compose.ui.Modifier

// Holds the arguments of the post-purchase screen so it can be composed again with them.
@Suppress("LongParameterList")
public class PostPurchaseContent(
    val modifier: Modifier,
    val activation: Agent.PrimeActivation,
    val header: SubscriptionPostPurchaseHeader,
    val nudge: SubscriptionNudge?,
    val subtitle: SubscriptionText,
    val faqs: List<Pair<SubscriptionFaqs.Item, Boolean>>,
    val footerText: SubscriptionText,
    val benefits: List<SubscriptionBenefits.Item>,
    val benefitsTitle: SubscriptionText,
    val benefitsExtras: List<SubscriptionBenefits.Item>,
    val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    val listState: LazyListState,
    val backgroundColor: Long,
    val backgroundBrush: c1.m_2?,
    val padding: Long,
    val hideExtras: Boolean,
    val showRenewPlan: Boolean,
    val maxItems: Int,
    val showUpcomingPlan: Boolean,
    val showFooter: Boolean,
    val isCompact: Boolean,
    val upcomingPlanState: UpcomingSubscriptionViewState,
) {
    /**
     * Content reads only stored vals, so calling it again on the same instance passes identical
     * arguments; listState is held as a reference, so the scroll position lives in that state
     * object rather than in this class.
     */
    @Composable
    fun Content() {
        // Every argument is named, so reordering the constructor cannot silently swap same-typed
        // values such as the five Boolean flags, or backgroundColor and padding, which are both
        // Long; nudge and backgroundBrush are the only nullable properties and are forwarded
        // unchanged.
        PostPurchaseScreen(
            modifier = modifier,
            activation = activation,
            header = header,
            nudge = nudge,
            subtitle = subtitle,
            faqs = faqs,
            footerText = footerText,
            benefits = benefits,
            benefitsTitle = benefitsTitle,
            benefitsExtras = benefitsExtras,
            onAction = onAction,
            listState = listState,
            backgroundColor = backgroundColor,
            backgroundBrush = backgroundBrush,
            padding = padding,
            hideExtras = hideExtras,
            showRenewPlan = showRenewPlan,
            maxItems = maxItems,
            showUpcomingPlan = showUpcomingPlan,
            showFooter = showFooter,
            isCompact = isCompact,
            upcomingPlanState = upcomingPlanState,
        )
    }
}
