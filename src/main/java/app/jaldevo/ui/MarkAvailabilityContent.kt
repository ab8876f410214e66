package app.jaldevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.auth.model.NavigationHelper
import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment

/**
 * Builds the screen route from the view model. Action and image callbacks go to the fragment, the
 * chat opens through the fragment's navigation, and layout requests go to the ComposeView.
 */
class MarkAvailabilityContent(private val viewModel: MarkJaldeVoViewModel, private val composeView: ComposeView, private val fragment: MarkJaldeVoFragment) {
    @Composable
    operator fun invoke() {
        MarkAvailabilityRoute(
            viewModel = viewModel,
            onAction = JaldeVoAction(fragment),
            onImageMarked = ImageMarkedClickHandler(fragment),
            requestLayout = { composeView.requestLayout() },
            onChatClick = { NavigateToChatLambda(NavigationHelper.navController(fragment))() })
    }
}
