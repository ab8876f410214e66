/*
 * Holds the footer arguments so that detailsSection can be emitted as the body of a lazy-list
 * item.
 */
package app.postpurchase

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionFaqs
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import kotlin.Pair

public class PostPurchaseFooter(
    val footerText: SubscriptionText,
    val faqs: List<Pair<SubscriptionFaqs.Item, Boolean>>,
    val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    val backgroundColor: Long,
    val backgroundBrush: c1.m_2?,
    val padding: Long,
    val isCompact: Boolean,
    val maxItems: Int,
) {
    /**
     * This is a member extension on LazyItemScope, so a caller needs both this instance and an
     * item scope, as in with(footer) { invoke() } inside an item block.
     */
    @Composable
    public operator fun LazyItemScope.invoke() {
        // detailsSection gets a bare Modifier, so no size or offset comes from here; padding
        // travels as a separate Long.
        detailsSection(
            modifier = Modifier,
            footerText = footerText,
            faqs = faqs,
            onAction = onAction,
            backgroundColor = backgroundColor,
            backgroundBrush = backgroundBrush,
            padding = padding,
            isCompact = isCompact,
        )
    }
}
