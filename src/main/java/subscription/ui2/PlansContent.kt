/*
 * Holds the plan list, the selected index, the background color and the callbacks. When invoked,
 * it renders BenefitsCarousel with them, passing plans as the benefits and selectedIndex as the
 * current plan index.
 */
package subscription.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.entities.subscription.SubscriptionPlan

class PlansContent(

  private val modifier: Modifier,

  private val plans: List<SubscriptionPlan>,

  private val selectedIndex: Int,

  private val onPlanSelected: (PlansAction) -> Unit,

  private val backgroundColor: Long,

  private val onBenefitSelected: (SubscriptionPlan) -> Unit,

  private val isEnabled: Boolean,
) {

  @Composable
  operator fun invoke() {
    BenefitsCarousel(
      modifier = modifier,
      benefits = plans,
      currentPlanIndex = selectedIndex,
      onPlanSelected = onPlanSelected,
      backgroundColor = backgroundColor,
      onBenefitSelected = onBenefitSelected,
      isEnabled = isEnabled,
    )
  }
}
