/*
 * Stores the new sheet destination in the shared mutable state holder and then calls onDismiss, so
 * the state is already updated when onDismiss runs.
 */
package subscription.ui2

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import paymentsheet.SheetDestination

class UpdateStateLambda(
  private val onDismiss: () -> Unit,
  private val stateHolder: MutableState<SheetDestination?>
) : Lambda<Unit>(1), Function1<SheetDestination, Unit> {
  override fun invoke(it: SheetDestination) {
    stateHolder.value = it
    onDismiss()
  }
}
