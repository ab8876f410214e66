package cyletro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.feature_home.R
import components.shimmer

/**
 * Shimmer placeholder shown while a snack icon is loading.
 */
val snackBarContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { _ ->
    shimmer(
        shimmerBaseColor = colorResource(R.color.grey_200),
        shimmerAnimateColor = colorResource(
            R.color.grey_100
        )
    )
}
