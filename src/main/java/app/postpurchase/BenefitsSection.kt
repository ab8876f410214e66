/*
 * Supplies the content of a lazy list item that draws the benefits block. Each call adds a
 * background of the stored brush at 75% opacity. It then passes that, with the title, both benefit
 * lists, the footer, the expand flag and colour and the action callback, to benefitsSection. The
 * list scope, composer and flag arguments are not read.
 */
package app.postpurchase

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionBenefits
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

class BenefitsSection(
    private val brush: Brush,
    private val title: SubscriptionText,
    private val benefits: List<SubscriptionBenefits.Item>,
    private val footer: SubscriptionText,
    private val secondaryBenefits: List<SubscriptionBenefits.Item>,
    private val onAction: (SubscriptionPostPurchaseUiActions) -> Unit,
    private val expandedColor: Long,
    private val isExpanded: Boolean,
    changed: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
    benefitsSection(Modifier.background(brush, alpha = 0.75F), title, benefits, footer, secondaryBenefits, onAction, expandedColor, isExpanded)
  }
}
