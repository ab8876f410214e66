/*
 * Zero-argument callback that sends Collapse only when the captured destination is a Failure; any
 * other destination does nothing.
 */
package subscription.ui2

import kotlin.jvm.internal.Lambda
import paymentsheet.SheetDestination

class DismissFailureAction(
  private val state: SheetDestination,
  private val onAction: (PlansAction) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    when(state) {
      is SheetDestination.Failure -> onAction(PlansAction.Collapse)
      else -> {}
    }
  }
}
