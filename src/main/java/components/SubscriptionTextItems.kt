package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.subscription4.parseColor
import coil.compose.AsyncImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionVideo

/** A server-styled text of the subscription screens: its colour, a bold weight and a centred alignment. */
@Composable
fun TextItem(modifier: Modifier, text: SubscriptionText) {
    Text(
        text = text.text,
        modifier = modifier,
        color = text.color.parseColor(),
        style = MaterialTheme.typography.body2,
        fontWeight = if (text.weight == "bold") FontWeight.Bold else null,
        textAlign = if (text.alignment == "center") TextAlign.Center else null
    )
}

/** A server image of the subscription screens, loaded from its url. */
@Composable
fun ImageItem(modifier: Modifier, image: SubscriptionImage) {
    AsyncImage(model = image.url, contentDescription = null, modifier = modifier)
}

/** The plan's video of the subscription screens: its thumbnail under its play icon. */
@Composable
fun SubscriptionVideo(modifier: Modifier, video: SubscriptionVideo) {
    Box(modifier, contentAlignment = Alignment.Center) {
        AsyncImage(model = video.thumbnail, contentDescription = null, modifier = Modifier.fillMaxWidth())
        AsyncImage(model = video.playIcon, contentDescription = null, modifier = Modifier.size(48.dp))
    }
}
