/*
 * Wraps a view model and the share sheet's callbacks in a composable lambda object. Invoking it
 * builds the poster bottom sheet through PosterScreens.buildPosterBottomSheet, passing the view
 * model as viewState and each callback unchanged.
 */
package app.brironex.preview

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState

class ShareSheetContent(
    val viewState: BriroNexPreviewViewModel,
    val onDismiss: () -> Unit,
    val onShare: (Bitmap, ShareMessageViewState, List<String>) -> Unit,
    val onCopyLink: (String) -> Unit,
    val onOpenSettings: () -> Unit,
    val onClose: () -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        PosterScreens.buildPosterBottomSheet(
            viewState = viewState,
            onDismiss = onDismiss,
            onShare = onShare,
            onCopyLink = onCopyLink,
            onOpenSettings = onOpenSettings,
            onClose = onClose
        )
    }
}
