/*
 * Draws a video thumbnail for a given state through Coil's SubcomposeAsyncImage, loading
 * state.videoThumbnail as the image model. The BoardingScreens lambdas fill its loading and error
 * slots.
 */
package customer.boarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

class VideoThumbnailContent(val state: CustomerBoardingUiState) {

    @Composable
    operator fun invoke() {
        // ContentScale.Crop fills the bounds and cuts off any part of the image that overflows
        // them.
        SubcomposeAsyncImage(
            model = state.videoThumbnail,
            contentDescription = "YouTube video thumbnail",
            loading = BoardingScreens.ThumbnailLoading,
            error = BoardingScreens.ThumbnailError,
            contentScale = ContentScale.Crop,
        )
    }
}
