package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.subscription4.parseColor
import app.subscription4.toBrush
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground

/** A server background as its plain colour (first) and its brush, a gradient where it names one (second). */
fun SubscriptionBackground.toGradientPair(): Pair<Color, Brush> = color.parseColor() to toBrush()
