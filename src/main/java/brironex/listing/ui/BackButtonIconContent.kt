/*
 * Draws the back-arrow vector icon, tinted with the theme's onSurface colour and given a spoken
 * description so screen readers can announce it.
 */
package brironex.listing.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.alveza.mhcpanel.feature_poster.R

@Composable
fun BackButtonIconContent() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back_black_24dp),
        contentDescription = "Go Back",
        tint = MaterialTheme.colors.onSurface,
    )
}
