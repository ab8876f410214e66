/*
 * Builds the lazy list content as two keyed items, the poster preview and a publish-on-website
 * switch, both drawn from the single PosterPreviewUiState held at construction.
 */
package app.brironex.preview

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class PreviewLazyColumn(
    private val state: PosterPreviewUiState,
    private val onBack: () -> Unit,
    private val onTitle: (String) -> Unit,
    private val onIndex: (Int) -> Unit,
    private val view: MutableState<View?>,
    private val posterState: State<Dp>,
    private val onPublish: (Boolean) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Stable string keys let the lazy list keep each item's identity and state across updates.
        scope.item(key = "Ad Poster Preview") {
            PosterScreens.posterListItem(
                state,
                onBack,
                onTitle,
                onIndex,
                view,
                posterState
            )
        }

        scope.item(key = "Publish Poster On Website") {
            // A null selected poster counts as unpublished, so the switch shows off.
            val isPublished = state.selectedPoster?.showOnWebsite == true
            // The switch is enabled only while the state is not loading.
            PosterScreens.publishSwitch(
                modifier = Modifier.padding(horizontal = 16.dp),
                isPublished,
                onPublish,
                !state.loading
            )
        }
    }
}
