/*
 * Zero-argument callback that hides the modal bottom sheet by launching a coroutine in the given
 * scope, because hide() suspends while the sheet animates.
 */
package subscription.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Hides the bottom sheet
class LaunchHideSheetAction(
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    scope.launch {
      sheetState.hide()
    }
  }
}
