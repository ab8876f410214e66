/*
 * Draws one banner image, chosen by position from a list of drawable resource ids, filling the
 * width at a fixed 1.175 width-to-height ratio.
 */
package app.zenlerex.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun BannerContent(banners : List<Int>, pos: Int) {
    // pos must be a valid index into banners.
    Image(
        painter = painterResource(id = banners[pos]),
        contentDescription = "banner icon",
        modifier = Modifier
            .aspectRatio(1.175f),
        contentScale = ContentScale.FillWidth
    )
}
