package cyletro

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.alveza.mhcpanel.feature_home.R
import app.text.compose.Shimmer

/**
 * Shimmer placeholder shown while a snack icon is loading.
 */
val snackBarContent: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { _ ->
    Shimmer(
        baseColor = colorResource(R.color.grey_200),
        highlightColor = colorResource(
            R.color.grey_100
        )
    )
}
