/*
 * Callable object that navigates up from the held ComposeView's NavController when invoked.
 */
package coupon.otp.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class ComposeViewDisposeLambda(
  private val composeView: ComposeView
) : () -> Unit {
  override fun invoke() {
    composeView.findNavController().navigateUp()
  }
}
