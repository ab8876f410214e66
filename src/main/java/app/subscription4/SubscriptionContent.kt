package app.subscription4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import com.alveza.mhcpanel.data.models.entities.subscription.common.SubscriptionBackground
import kotlin.math.cos
import kotlin.math.sin

/** A colour string from the server ("#RRGGBB" or "#AARRGGBB") as a Compose colour. */
fun String.parseColor(): Color = Color(android.graphics.Color.parseColor(this))

/** The plain colour of the background, ignoring any gradient. */
fun SubscriptionBackground.asSolidBackground(): Brush = SolidColor(color.parseColor())

/**
 * The background's gradient when it names two or more colours, drawn across the shape at
 * gradientAngle degrees (0 runs left to right, 90 bottom to top); else its plain colour.
 */
fun SubscriptionBackground.toBrush(): Brush {
    val colors = gradientColors?.map { it.parseColor() }
    if (colors == null || colors.size < 2) return asSolidBackground()
    val radians = Math.toRadians((gradientAngle ?: 0f).toDouble())
    return object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            val dx = cos(radians).toFloat() * size.width / 2
            val dy = -sin(radians).toFloat() * size.height / 2
            val cx = size.width / 2
            val cy = size.height / 2
            return LinearGradientShader(Offset(cx - dx, cy - dy), Offset(cx + dx, cy + dy), colors)
        }
    }
}
