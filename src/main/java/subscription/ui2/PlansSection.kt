/*
 * Renders the plan carousel for a lazy list item, but only when at least one plan exists. A
 * PlanClickHandler built from isHighlighted, onPlanSelected and isEnabled serves as the carousel's
 * benefit-selected callback. The carousel is enabled only while the section is not collapsed.
 */
package subscription.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan

class PlansSection(

  private val isHighlighted: Boolean,

  private val onPlanSelected: (PlansAction) -> Unit,

  private val isEnabled: Boolean,

  private val plans: List<SubscriptionPlan>,

  private val planCount: Int,

  private val backgroundColor: Long,

  private val isCollapsed: Boolean,
) {

  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // remember is keyed on all three inputs, so the handler is rebuilt only when one of them
    // changes between recompositions.
    val clickHandler = remember(isHighlighted, onPlanSelected, isEnabled) {
      PlanClickHandler(isHighlighted, onPlanSelected, isEnabled)
    }
    if (plans.isNotEmpty()) {
      BenefitsCarousel(
        modifier = Modifier.padding(vertical = 16.dp),
        benefits = plans,
        currentPlanIndex = planCount,
        onPlanSelected = onPlanSelected,
        backgroundColor = backgroundColor,
        onBenefitSelected = clickHandler,
        isEnabled = !isCollapsed,
      )
    }
  }
}
