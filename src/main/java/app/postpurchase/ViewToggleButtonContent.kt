/*
 * Toggle button label: a row holding a view-more or view-less caption and a chevron icon rotated
 * by an observed angle, both tinted with the given color.
 */
package app.postpurchase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_prime.R

class ViewToggleButtonContent(
	private val expanded: Boolean,
	private val color: Color,
	private val changedFlags: Int,
	private val iconRotation: State<Float>,
) : @Composable
RowScope.() -> Unit {
	@Composable
	override fun RowScope.invoke() {
		Row(
			horizontalArrangement = Arrangement.spacedBy(4.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// The caption follows the expanded value fixed at construction, so a different caption
			// needs a new instance. Expanded shows the view-less text, and collapsed shows
			// view-more.
			Text(
				text = stringResource(
					if (expanded) {
						R.string.post_subscription_view_less
					} else {
						R.string.post_subscription_view_more
					},
				),
				color = color,
				fontWeight = FontWeight.SemiBold,
				style = MaterialTheme.typography.button,
			)
			// Reading iconRotation.value during composition subscribes to it, so an animated angle
			// redraws the icon. With ChevronRotationAngle values, the down chevron turns 180
			// degrees when expanded.
			Icon(
				imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down_v2),
				modifier = Modifier.rotate(iconRotation.value),
				contentDescription = "View Toggle Icon",
				tint = color
			)
		}
	}
}
