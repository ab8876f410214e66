package poster.ui

import actions.ActionLauncher
import androidx.compose.runtime.Composable
import app.auth.model.NavigationHelper
import app.poster.listeners.CustomPosterViewModel
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment

/** The custom poster screen inside its fragment: its navigation, its links, and closing it. */
@Composable
fun PosterScreenContent(viewModel: CustomPosterViewModel, fragment: CustomPosterFragment) {
    val navController = NavigationHelper.forFragment(fragment)
    PosterSetupContent(viewModel, navController, ActionLauncher(fragment.navigator)) { navController.navigateUp() }
}
