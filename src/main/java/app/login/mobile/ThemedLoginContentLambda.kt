/*
 * Composable content for a ComposeView that wraps the mobile login route in
 * ContentWrapper.Content. It passes along the view model and the nav controller found from the
 * view.
 */
package app.login.mobile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.aadhaar.ContentWrapper

internal class ThemedLoginContentLambda(
  private val view: ComposeView,
  private val viewModel: MobileNumberLoginViewModel,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ContentWrapper.Content {
      val navController = view.findNavController()
      MobileNumberLoginRoute(viewModel = viewModel, navController = navController)
    }
  }
}
