/*
 * Holds a shared loading placeholder for Coil's SubcomposeAsyncImage: a Shimmer that fills the
 * available space, coloured from the shimmer base and highlight color resources. Both members sit
 * in the companion object with @JvmField, so Java code reads them as static fields.
 */
package app.attachments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.text.compose.Shimmer
import com.alveza.mhcpanel.common_compose.R
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class ShimmerPlaceholders {
    companion object {
        @JvmField
        val Instance = ShimmerPlaceholders()

        // Shimmer placeholder used as a SubcomposeAsyncImage slot
        @JvmField
        val ShimmerContent:@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading)->Unit = {
            Shimmer(
                baseColor = colorResource(R.color.shimmer_base_color),
                highlightColor = colorResource(R.color.shimmer_highlight_color),
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
