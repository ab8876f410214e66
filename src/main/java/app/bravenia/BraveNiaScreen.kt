/*
 * Draws a raised card with a vector background stretched behind a bold title, a caption subtitle
 * and a centred swipe control. Finishing the swipe calls onSwipe, which is the caller's only hook
 * into the card. The outer Box stacks the image under the Column, so the text content sets the
 * card's size and the image follows it.
 */
package app.bravenia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.common_compose.R
import app.text.compose.SwipeButton

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
internal fun BraveNiaScreen(
    modifier: Modifier,
    onSwipe: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp
    ) {
        Box {
            // matchParentSize fits the image to the Box without adding to its measured size, and
            // FillBounds stretches it regardless of aspect ratio, so the card's height comes from
            // the column.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_unlock_website_background),
                contentDescription = "ic_unlock_website_background",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            // 16dp inset from the card edge, with 8dp between each of the three children.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.unlock_website_title),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = stringResource(id = R.string.unlock_website_subtitle),
                    style = MaterialTheme.typography.caption
                )
                // This wrapper is centred across the Column's width, and the button is centred
                // again inside it.
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // Only the swipe callback comes from the caller; the icon, hint animation and
                    // white background are fixed here.
                    SwipeButton(
                        modifier = Modifier.align(Alignment.Center),
                        text = "",
                        backgroundColor = Color.White,
                        iconRes = R.drawable.ic_activate_website_slider_icon,
                        lottieRes = R.raw.unlock_website_hint,
                        onSwipe = onSwipe,
                    )
                }
            }
        }
    }
}
