/*
 * Shares a rendered poster bitmap: if any poster is locked, the caller is sent to unlock instead;
 * otherwise the bitmap goes out with the current share message and the selected poster's section
 * tags.
 */
package app.brironex.preview

import android.graphics.Bitmap
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import androidx.compose.runtime.State

class SharePosterAction(
    private val onUnlockRequired: (String) -> Unit,
    private val onShareClick: (
        Bitmap,
        ShareMessageViewState,
        List<String>?,
    ) -> Unit,
    private val stateHolder: State<PosterPreviewUiState>,
) : (Bitmap) -> Unit {

    override fun invoke(bm: Bitmap) {
        val state = stateHolder.value

        if (state.postersData.any { it.posterData.locked}) {
            onUnlockRequired("https://ssdl.app.example/unlockAdPosters")
        } else {
            // Tags are null when no poster is selected.
            val tags = state.selectedPoster?.posterData?.sectionTags
            onShareClick(
                bm,
                state.shareMessage,
                tags
            )
        }
    }
}
