/*
 * Holds the shared loading slot for nudge background images. It draws a shimmer in the base and
 * highlight colors from resources and ignores the loading state passed in.
 */
package app.nudge.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.text.compose.Shimmer
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.common_compose.R

object NudgeShimmerPlaceholder {
    val shimmerContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
                Shimmer(
                    baseColor = colorResource(R.color.shimmer_base_color),
                    highlightColor = colorResource(R.color.shimmer_highlight_color),
                )
        }
    }
