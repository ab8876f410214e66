/*
 * Zero-argument callback that launches a coroutine in the given scope and flips the modal bottom
 * sheet between shown and hidden.
 */
package subscription.ui2

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Hides the bottom sheet when visible, shows it otherwise
class LaunchToggleSheetAction(
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    scope.launch {
      // Visibility is read inside the coroutine when it runs, not at the moment the callback is
      // invoked.
      if (sheetState.isVisible) {
        sheetState.hide()
      } else {
        sheetState.show()
      }
    }
  }
}
