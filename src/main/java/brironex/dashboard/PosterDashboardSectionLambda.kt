/*
 * Holds one poster section's arguments so that the section can be passed around as a composable
 * callable.
 */
package brironex.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.domain.viewstate.adposters.Poster

/**
 * All values are fixed at construction, so a changed poster list needs a new instance.
 */
class PosterDashboardSectionLambda(
    private val modifier: Modifier,
    private val posterType: String,
    private val posterTitle: String,
    private val posters: List<Poster>,
    private val onPosterSelected: (String, String, String) -> Unit,
    private val onCustomClick: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // All six arguments reach ViewAllSection unchanged.
        ViewAllSection(
            modifier = modifier,
            posterType = posterType,
            posterTitle = posterTitle,
            posters = posters,
            onPosterSelected = onPosterSelected,
            onCustomClick = onCustomClick
        )
    }
}
