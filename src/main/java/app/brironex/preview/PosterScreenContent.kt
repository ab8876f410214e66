/*
 * Bundles poster list parameters into a composable lambda object. Invoking it passes them to
 * PosterScreens.posterList, with index as currentIndex and onClick as onShareResult, so callers
 * can hand the whole screen over as content.
 */
package app.brironex.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.view.View

class PosterScreenContent(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val index: Int,
    val posters: List<PosterState>,
    val onBack: () -> Unit,
    val onTextChanged: (String) -> Unit,
    val onIndexChanged: (Int) -> Unit,
    val onClick: (View) -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        PosterScreens.posterList(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            currentIndex = index,
            posters = posters,
            onBack = onBack,
            onTextChanged = onTextChanged,
            onIndexChanged = onIndexChanged,
            onShareResult = onClick
        )
    }
}
