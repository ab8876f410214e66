/*
 * Draws one plan's details card inside a lazy list item. invoke builds a full-width modifier with
 * the background brush at 75% alpha, a 1dp border in the text color at 40% alpha and 16dp inner
 * padding, all on the same shape. It then hands this modifier, the plan data and the callbacks to
 * PlanDetails.
 */
package subscription.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.domain.viewstate.prime.SubscriptionPlanDetailsViewState

class PlanDetailsItem(

  private val background: Brush,

  private val textColor: Color,

  private val isHighlighted: Boolean,

  private val planDetails: SubscriptionPlanDetailsViewState,

  private val onPlanSelected: (PlansAction) -> Unit,

  private val indicatorBrush: Brush,
) {

  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // Only the top two corners are rounded, so the bottom corners of the card stay square.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    val modifier =
      Modifier
        .fillMaxWidth()
        .background(background, shape, alpha = 0.75f)
        .border(1.dp, textColor.copy(alpha = 0.4f), shape)
        .padding(16.dp)

    PlanDetails(
      modifier = modifier,
      planDetails = planDetails,
      onPlanSelected = onPlanSelected,
      textColor = textColor,
      indicatorBrush = indicatorBrush,
      background = background,
      isEnabled = !isHighlighted,
    )
  }
}
