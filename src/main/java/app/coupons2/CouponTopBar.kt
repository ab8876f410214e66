/*
 * Fills a top app bar row with a back button, a weighted spacer and a pill-shaped subtitle badge
 * that is given a shimmer flag while the subtitle is still null.
 */
package app.coupons2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.shimmer

// Content of the coupon details top app bar.
@Composable
fun RowScope.CouponTopBar(
    onBackClick:()->Unit,
    subtitle:String?,
    background:Brush,
    textColor:Color
) {
            // The button only calls onBackClick and does no navigation itself.
            IconButton(onClick = onBackClick) {
                // The description gives screen readers a label for the icon-only button.
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }

            // Empty spacer text pushing the badge to the end of the bar
            Text(
                text = "",
                modifier = Modifier.weight(1f),
            )

            // A null subtitle becomes the text "null" through toString(), and shimmer receives
            // true only in that case; background comes before padding, so the 4dp padding sits
            // inside the round badge.
            Text(
                text = subtitle.toString(),
                style = MaterialTheme.typography.caption,
                modifier = Modifier
                    .background(background, CircleShape)
                    .padding(4.dp)
                    .shimmer(subtitle == null),
                color = textColor,
                fontWeight = FontWeight.Bold
            )
}
