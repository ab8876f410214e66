/*
 * Maps the captured sheet destination to an action: Retry with the failed plan id and trial flag,
 * Purchase with the shown charges, or nothing while loading.
 */
package subscription.ui2

import kotlin.jvm.internal.Lambda
import paymentsheet.SheetDestination

class PurchaseStateDispatcher(
  private val state: SheetDestination,
  private val onAction: (PlansAction) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    when {
      state is SheetDestination.Loading -> {} // NO OP
      state is SheetDestination.Failure -> onAction(PlansAction.Retry(state.planId, state.isTrialError))
      // Any other destination type matches no branch and sends nothing.
      state is SheetDestination.Pricing -> onAction(PlansAction.Purchase(state.charges))
    }
  }
}
