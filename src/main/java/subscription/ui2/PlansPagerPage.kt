/*
 * Pager page content that draws the plan at the page index as a card. Its colour pair is
 * remembered per plan through PlanColorsProvider; the first brush fills the card and the second
 * becomes PlanCard's content colour.
 */
package subscription.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.CardShape
import com.google.accompanist.pager.PagerScope
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class PlansPagerPage(
  private val plans: List<SubscriptionPlan>,
  private val backgroundColor: Color,
  private val onPlanClick: (SubscriptionPlan) -> Unit,
  private val isSelected: Boolean
) : Lambda<Unit>(4), Function4<PagerScope, Int, Composer?, Int, Unit> {
  override fun invoke(
    scope: PagerScope,
    page: Int,
    composer: Composer?,
    p3: Int
  ) {
    // page indexes plans directly, so the pager's page count must not exceed plans.size or this
    // throws.
    val plan = plans[page]
    // Keyed on plan, so the colour pair is rebuilt only when this page shows a different plan.
    val colors = remember(plan) { derivedStateOf(PlanColorsProvider(plan)) }
    // The fill is drawn at 75% alpha inside CardShape; because background and border come before
    // padding(24.dp), the padding insets the card's content, not its fill or outline.
    var modifier = Modifier.background(colors.value.first, CardShape, 0.75f)
    modifier = modifier.fillMaxWidth()
    modifier = modifier.border(1.dp, backgroundColor.copy(alpha = 0.4f), CardShape)
    modifier = modifier.padding(24.dp)
    PlanCard(modifier, plans[page], onPlanClick, colors.value.second, isSelected)
  }
}
