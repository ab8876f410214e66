/*
 * Composable content slot that draws SubscriptionScreen for the captured view model, ignoring the
 * composer and change mask arguments.
 */
package subscription.ui2

import androidx.compose.runtime.Composer
import feature.prime.plans.SubscriptionPlansViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SubscriptionPlansScreenLambda(
  private val viewModel: SubscriptionPlansViewModel
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    p1: Int
  ) {
    SubscriptionScreen(viewModel)
  }
}
