package app.common.gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.cos
import kotlin.math.sin

/** A linear gradient of the colours across the shape at angle degrees (0 runs left to right, 90 bottom to top). */
fun Brush.Companion.angledGradient(colors: List<Color>, angle: Float): Brush {
    val radians = Math.toRadians(angle.toDouble())
    return object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            val dx = cos(radians).toFloat() * size.width / 2
            val dy = -sin(radians).toFloat() * size.height / 2
            return LinearGradientShader(
                Offset(size.width / 2 - dx, size.height / 2 - dy),
                Offset(size.width / 2 + dx, size.height / 2 + dy),
                colors
            )
        }
    }
}
