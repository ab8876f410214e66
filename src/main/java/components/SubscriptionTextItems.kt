package components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.subscription4.parseColor
import coil.compose.AsyncImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionImage
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionText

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
