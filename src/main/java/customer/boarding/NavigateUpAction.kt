/*
 * Shows the onboarding video thumbnail, loaded asynchronously from state.videoThumbnail. While the
 * painter reports loading, a white placeholder with a centered progress indicator fills the slot.
 * After that, the same painter is drawn as a cropped, full-width image.
 */
package customer.boarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.util.App
import app.ui.util.AppProgress
import app.ui.util.isLoading

@Composable
internal fun VideoThumbnailContent(state: CustomerBoardingUiState) {
    // The painter is remembered for videoThumbnail, and its state picks which branch is shown.
    val painter = App.rememberAsyncImagePainter(uri = state.videoThumbnail)

    // This check reads the painter's current state, so the branch changes as loading goes on. Any
    // state for which isLoading() is false, not only success, takes the image branch.
    if (painter.state.isLoading()) {
        // The minimum height of 240dp matches the image's maximum, so the slot keeps roughly the
        // same height when the spinner gives way to the picture. The 62dp top padding moves the
        // spinner down from the top edge.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.background(Color.White).heightIn(min = 240.dp).padding(top = 62.dp)) {
            Box(modifier = Modifier.fillMaxWidth()) {
                AppProgress(modifier = Modifier.align(Alignment.Center))
            }
        }
    } else {
        // Crop fills the width and clips whatever goes past the 240dp height cap.
        Image(
            painter = painter,
            contentDescription = "Video Thumbnail",
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp)
        )
    }
}
