/*
 * Draws the poster carousel as one item of a lazy list. It reads the preview state, picks the
 * greeting name, and passes the state and callbacks to GxAdPostersRV. The rendered preview View is
 * written into the previewView holder that the caller supplies.
 */
package app.brironex.preview

import android.view.View
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.alveza.mhcpanel.feature_poster.R

class PosterListItem(
    private val viewModel: PosterPreviewUiState,
    private val onBack: () -> Unit,
    private val onPosterSelected: (String) -> Unit,
    private val onPreSelect: (Int) -> Unit,
    private val previewView: MutableState<View?>,
    private val contentPadding: State<Dp>,
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // The top padding follows the contentPadding state, and the 1:1 aspect ratio keeps the
        // item square at any width.
        val layoutModifier = Modifier
            .padding(top = contentPadding.value)
            .aspectRatio(1.0f)
        val context = LocalContext.current
        // Guests see the dear_guest string resource instead of the store name.
        val storeName = if (viewModel.isGuestUser) context.getString(
            R.string.dear_guest
        )
        else viewModel.storeName
        GxAdPostersRV(
            contentPadding = layoutModifier,
            storeName = storeName,
            storePicture = viewModel.storePicture,
            preSelectedIndex = viewModel.preSelectedIndex,
            postersData = viewModel.postersData,
            onBack = onBack,
            onPosterSelected = onPosterSelected,
            onPreSelect = onPreSelect,
            setPreviewView = {
                previewView.value = it
            },
        )
    }
}
