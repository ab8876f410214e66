/*
 * Shows the intro screen from a view model, a nav controller and a deeplink navigator passed in up
 * front, unlike IntroContentLambda, which looks them up.
 */
package app.website.intro

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.bellero.viewmodel.StoreBelleRoViewModel

class IntroScreenContent (
    private val uiState: StoreBelleRoViewModel,
    private val navController: NavController,
    private val launcher: DeeplinkNavigator,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IntroScreen(uiState, navController, launcher)
    }
}
