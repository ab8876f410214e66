/*
 * Holds the page's fixed pieces as composable lambdas stored in values, so callers can pass them
 * straight into a slot without wrapping them in new lambdas. Each receiver type matches where it
 * goes: `LazyItemScope` content fits `LazyColumn` `item(...)`, the `SubcomposeAsyncImageScope`
 * lambda taking a `Loading` state fits `SubcomposeAsyncImage`'s `loading` slot, and `RowScope`
 * content fits a `Button`. The values hold no state, and text comes from string resources resolved
 * at composition.
 */
package agent.website

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import app.text.compose.Shimmer
import com.alveza.mhcpanel.feature_website.R

object VisitWebsiteComposables {
    /**
     * Gives a fixed 8 dp gap. Inside the footer's list, which also uses 8 dp `spacedBy`, the
     * visible gap around this item is larger than 8 dp.
     */
    val composableSpaceOne: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }

    val composableTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.visit_my_website_subtitle),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.h6,
        )
    }

    /**
     * The colour is fixed black at 60% alpha rather than taken from the theme, so it stays
     * dark-grey whatever theme colours apply.
     */
    val composableDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.visit_my_website_desc),
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black.copy(alpha = 0.6f),
            style = MaterialTheme.typography.body1,
        )
    }

    /**
     * A 24 dp gap separating the text block from the banner below it.
     */
    val composableSpaceTwo: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(24.dp)) }

    // Placeholder shown while the banner image is loading
    val composableBannerLoader: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        val composeColor1 = colorResource(com.alveza.mhcpanel.feature_website.R.color.shimmer_base_color)
        val composeColor2 = colorResource(com.alveza.mhcpanel.feature_website.R.color.shimmer_highlight_color)
        Shimmer(
            baseColor = composeColor1,
            highlightColor = composeColor2,
        )
    }

    /**
     * Has a `RowScope` receiver so it can be passed directly as a `Button`'s `content`.
     */
    val composableButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.visit_my_website_cta),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.body2,
        )
    }
}
