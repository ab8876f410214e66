/*
 * Holds lambdas that read no state, so one instance can be reused across every composition that
 * needs them.
 */
package app.storedocument

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.fenranix.R
import app.text.compose.ShimmeringBox
import kotlin.Unit
import ui.message.UiMessage
import ui.message.UiText
import app.ui7.InfoText

// Capture-free composable lambdas shared by the store photo document screen.
internal object ComposableSingletons {
    /**
     * The info banner uses a fixed string resource with a grey icon on an amber background, and it
     * ignores the item scope.
     */
    val infoIconItemLambda: @Composable LazyItemScope.() -> Unit = {
        InfoText(
            modifier = Modifier,
            icon = R.drawable.ic_info_24dp,
            message = UiMessage(UiText.StringResource(R.string.store_photo_document_info)),
            iconColor = R.color.grey_450,
            backgroundColor = R.color.amber_50
        )
    }

    // Shimmer placeholders shown by SubcomposeAsyncImage while the image is not displayed.
    val shimmerStateLambda: @Composable SubcomposeAsyncImageScope.(n5.c_2.b_2.c_3) -> Unit = {
        ShimmeringBox(
            modifier = Modifier.aspectRatio(2.0f),
            baseColor = colorResource(R.color.shimmer_base_color),
            highlightColor = colorResource(R.color.shimmer_highlight_color)
        )
    }

    /**
     * This has the same body as shimmerStateLambda and ignores its parameter. Its 2.0f ratio
     * matches the ratio given to showAttachmentFile, so the placeholder takes the same shape as
     * the preview.
     */
    val shimmerPlaceholderLambda: @Composable SubcomposeAsyncImageScope.(n5.c_2.b_2.b_3) -> Unit = {
        ShimmeringBox(
            modifier = Modifier.aspectRatio(2.0f),
            baseColor = colorResource(R.color.shimmer_base_color),
            highlightColor = colorResource(R.color.shimmer_highlight_color)
        )
    }
}
