/*
 * Loads an image from the stored string through Coil's subcomposing loader, showing a circular
 * progress indicator until the image is ready.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

class TextContent(private val text: String) : @Composable () -> Unit {
    /**
     * Loads and shows the image referenced by `text`, cropped to fill the full width.
     */
    @Composable
    override fun invoke() {
        // Crop keeps the aspect ratio and trims whichever dimension overflows the full-width
        // bounds.
        SubcomposeAsyncImage(
            model = text,
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            loading = { CircularProgressIndicator() },
            contentScale = ContentScale.Crop
        )
    }
}
