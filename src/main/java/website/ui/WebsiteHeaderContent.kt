/*
 * Renders one website banner row: a looping live-indicator animation, the site's domain on a
 * single line, a thin vertical divider and a text button. The button click is the row's only
 * output. It becomes an OpenLink event carrying the domain prefixed with https, which is handed to
 * the caller's onEvent.
 */
package website.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_website.R

@Composable
fun WebsiteHeaderContent(
    item: WebsiteDashboardItem.WebsiteBannerItem,
    onEvent: (ShareMessageEvent) -> Unit
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which gives the
    // divider's fillMaxHeight a finite height to fill.
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The composition loads asynchronously and stays null until it is ready, so the animation
        // draws nothing at first.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.live_website_animation)
        )
        LottieAnimation(
            composition,
            modifier = Modifier.padding(16.dp).size(16.dp),
            iterations = LottieConstants.IterateForever,
        )
        // weight(1f) gives the domain all the width left after its fixed-size siblings; a long
        // domain is cut off with an ellipsis on one line.
        Text(
            text = item.websiteDomain,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 6.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                .width(1.dp),
            color = MaterialTheme.colors.secondary,
        )
        TextButton(
            onClick = { onEvent(ShareMessageEvent.OpenLink("https://" + item.websiteDomain)) },
            modifier = Modifier.padding(end = 12.dp),
            colors = ButtonDefaults.textButtonColors(
                contentColor = colorResource(R.color.la_palma)
            ),
        ) { Text(stringResource(R.string.website_success_view_cta)) }
    }
}
