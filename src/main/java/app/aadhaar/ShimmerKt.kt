/*
 * Draws a tilted band of highlightColor, edged with baseColor, that sweeps across its bounds
 * without stopping. An Animatable moves progress from 0 to 1 every durationMillis. Each Canvas
 * redraw turns that progress into a horizontal shift of a rotated gradient. The gradient is drawn
 * in a layer composited with SRC_IN. Paints come from paintPool and go back to it after each
 * frame.
 */
package app.aadhaar

import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.util.lerp
import androidx.core.util.Pools.SimplePool
import kotlin.math.tan

// Paints reused across frames for the shimmer layer.
val paintPool = SimplePool<Paint>(2)

@Composable
fun Shimmer(
    modifier: Modifier = Modifier,
    baseColor: Color,
    highlightColor: Color,
    widthFraction: Float = 0f,
    spread: Float = 0.5f,
    angle: Float = 20f,
    durationMillis: Int = 650
) {
    val t = remember { Animatable(0f) }

    // Keyed on baseColor only, so changing durationMillis or any other parameter does not restart
    // a running sweep.
    LaunchedEffect(baseColor) {
        t.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis, easing = LinearEasing)
            )
        )
    }

    Box(modifier = modifier) {
        Canvas(Modifier.fillMaxSize()) {
            val paint = paintPool.acquire() ?: Paint()
            try {
                val matrix = android.graphics.Matrix()
                val tan = tan(Math.toRadians(angle.toDouble()))
                // Sweep far enough that the rotated gradient fully leaves the bounds on both sides.
                val minX = (size.width + tan * size.height).toFloat()
                // At progress 0 the band is shifted right by minX, and at 1 left by the same
                // amount; for example, width 100, height 50 and angle 20 give minX of about 118.2.
                val maxX = -minX
                val tx = lerp(minX, maxX, t.value)
                // The stops are centred on 0.5 and clamped to 0..1, and the 0.001 keeps the two
                // highlight stops apart; for example, widthFraction 0 and spread 0.5 give 0.25,
                // 0.4995, 0.5005 and 0.75.
                val shader = LinearGradientShader(
                    Offset(0.0f, 0.0f),
                    Offset(size.width, 0.0f),
                    listOf(
                        baseColor,
                        highlightColor,
                        highlightColor,
                        baseColor
                    ),
                    listOf(
                        maxOf((1 - widthFraction - spread) / 2, 0f),
                        maxOf((1 - widthFraction - 0.001f) / 2, 0f),

                        minOf((1 + widthFraction + 0.001f) / 2, 1f),
                        minOf((1 + widthFraction + spread) / 2, 1f)
                    ),
                    TileMode.Clamp
                )
                val brush = ShaderBrush(shader)

                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.isAntiAlias = true
                // SRC_IN on the layer paint keeps the gradient only where pixels drawn earlier
                // beneath it have coverage.
                frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                frameworkPaint.shader = shader
                matrix.reset()
                matrix.setRotate(angle, size.width / 2.0f, size.height / 2.0f)
                // Applied after the rotation, so the shift stays horizontal on screen rather than
                // following the tilted axis.
                matrix.postTranslate(tx, 0.0f)
                shader.setLocalMatrix(matrix)

                val canvas = drawContext.canvas
                canvas.saveLayer(size.toRect(), paint)
                drawRect(brush, Offset(0.0f, 0.0f), size)
                canvas.restore()

            } finally {
                // Resetting clears the xfermode and shader, so a pooled Paint carries no state
                // into its next use.
                paint.asFrameworkPaint().reset()
                paintPool.release(paint)
            }
        }
    }
}
