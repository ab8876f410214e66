package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.alveza.mhcpanel.R

/**
 * Covers the element with a shimmering grey placeholder while visible, for text whose value has
 * not loaded yet.
 */
fun Modifier.shimmer(visible: Boolean): Modifier = composed {
    placeholder(
        visible = visible,
        color = colorResource(R.color.grey_200),
        highlight = PlaceholderHighlight.shimmer(highlightColor = colorResource(R.color.grey_100)),
    )
}
