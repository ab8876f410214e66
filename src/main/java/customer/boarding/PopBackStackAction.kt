/*
 * Connects the onboarding screen to its view model and to navigation. uiState is collected as
 * Compose state, so each new value recomposes the screen with the latest CustomersBoardingUiState.
 * The scaffold padding is passed into the body's modifier, which keeps the list clear of the top
 * bar.
 */
package customer.boarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import app.deeplink.DeeplinkNavigator
import app.ui.util.AppScreen
import app.ui.util.AppTopBar
import app.link.WebUrls
import app.customers.onboarding.CustomersBoardingViewModel
import androidx.navigation.NavController

@Composable
fun CustomersBoardingScreen(
    viewModel: CustomersBoardingViewModel,
    navController: NavController,
    router: DeeplinkNavigator,
) {
    // collectAsState is called without an initial value, which requires uiState to be a StateFlow.
    // Its current value becomes the first state rendered.
    val state by viewModel.uiState.collectAsState()

    // The back arrow and Get Started both go back. The video opens in the in-app YouTube player
    // through the router.
    AppScreen(
        topBar = {
            AppTopBar(
                title = "Onboarding",
                navigationIcon = Icons.AutoMirrored.Outlined.ArrowBack,
                onNavigationClick = { navController.popBackStack() }
            )
        }
    ) { padding ->
        OnboardingScreen(
            state = state,
            modifier = Modifier.Companion.padding(padding),
            onGetStarted = { navController.popBackStack() },
            onVideoClick = { videoId -> router.navigateUri(WebUrls.inAppYouTubePlayerDialogUrl(videoId).toUri()) },
        )
    }
}
