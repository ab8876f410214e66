package posterui

import androidx.compose.runtime.Composable
import app.poster.listeners.CustomPosterViewModel
import com.alveza.mhcpanel.feature_poster.custom.CustomPosterFragment
import poster.ui.PosterScreenLambda

/** The custom poster screen that [CustomPosterFragment] shows. */
@Composable
fun PosterScreen(viewModel: CustomPosterViewModel, fragment: CustomPosterFragment) {
    PosterScreenLambda(viewModel, fragment)()
}
