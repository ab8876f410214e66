/*
 * Draws the square, unrounded shimmer block used as the header item in ShimmerLazyContent;
 * aspectRatio(1f) makes its height equal to its given width.
 */
package app.postpurchase

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import brironex.dashboard.ShimmerBox

public object GotItSpacer {
    @Composable
    public operator fun LazyItemScope.invoke() {
        ShimmerBox(modifier = Modifier.aspectRatio(1f), shape = RectangleShape)
    }
}
