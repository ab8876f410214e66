/*
 * Draws a gradient band, tilted by angle, that sweeps repeatedly across a box. An Animatable runs
 * from 0 to 1 on repeat. On each frame the Canvas turns that progress into a horizontal shift,
 * builds a four-stop gradient, rotates and shifts it with a local matrix, and draws it in a layer
 * composited with SRC_IN. Paint objects come from a small shared pool and are reset and returned
 * after each draw.
 */
package app.text.compose

import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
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
import androidx.core.util.Pools
import kotlin.math.max
import kotlin.math.min

/**
 * Keeps up to two Paint objects for reuse across draws. When acquire finds the pool empty it
 * returns null, so a new Paint is made.
 */
private val paintPool = Pools.SimplePool<Paint>(2)

@Composable
fun Shimmer(
    modifier: Modifier = Modifier,
    baseColor: Color,
    highlightColor: Color,
    offset: Float = 0f,
    shimmerWidth: Float = .5f,
    angle: Float = 20f,
    durationMillis: Int = 650,
) {
    val shimmerProgress = remember { Animatable(initialValue = 0f) }

    // Keyed on baseColor only, so a change to durationMillis alone does not restart the running
    // animation.
    LaunchedEffect(key1 = baseColor) {
        // Never completes: the value rises linearly from 0 to 1 every durationMillis, then jumps
        // back to 0.
        shimmerProgress.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis,
                    delayMillis = 0,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
        )
    }

    Box(
        modifier = modifier,
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
        ) {
            val paint = paintPool.acquire() ?: Paint()
            val matrix = Matrix()

            val angleInRad = Math.toRadians(angle.toDouble())
            val slope = Math.tan(angleInRad)

            // The sweep covers the width plus the horizontal run of the tilted band. For example,
            // angle 45 on a 100x50 canvas gives 1 * 50 + 100 = 150, so the shift runs from 150 to
            // -150.
            val maxOffset = (slope * size.height + size.width).toFloat()
            val minOffset = -maxOffset

            try {
                // Progress 0 maps to maxOffset, so the band moves from right to left.
                val interpolatedOffset = lerp(
                    start = maxOffset,
                    stop = minOffset,
                    fraction = shimmerProgress.value
                )

                // The stops sit symmetrically around 0.5 and are clamped to [0, 1]. With offset 0
                // and shimmerWidth 0.5 they are 0.25, 0.4995, 0.5005 and 0.75.
                val shader = LinearGradientShader(
                    from = Offset(0f, 0f),
                    to = Offset(size.width, 0f),
                    colors = listOf(
                        baseColor,
                        highlightColor,
                        highlightColor,
                        baseColor,
                    ),
                    colorStops = listOf(
                        max((1f - offset - shimmerWidth) / 2f, 0f),
                        max((1f - offset - .001f) / 2f, 0f),
                        min((1f + offset + .001f) / 2f, 1f),
                        min((1f + offset + shimmerWidth) / 2f, 1f),
                    ),
                    tileMode = TileMode.Clamp,
                )
                val brush = ShaderBrush(shader)

                paint.asFrameworkPaint().apply {
                    isAntiAlias = true
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    this.shader = shader
                }

                matrix.reset()
                // Rotates about the canvas centre. The postTranslate below then shifts the rotated
                // gradient along x.
                matrix.setRotate(
                    angle,
                    size.width / 2f,
                    size.height / 2f
                )

                matrix.postTranslate(interpolatedOffset, 0f)
                shader.setLocalMatrix(matrix)

                // The layer is composited with SRC_IN so the gradient only shows over existing content
                val canvas = drawContext.canvas
                // The paint carries SRC_IN, so restore blends this layer onto the canvas with that
                // mode, which is why it needs the restore below.
                canvas.saveLayer(size.toRect(), paint)
                drawRect(
                    brush = brush,
                    topLeft = Offset(0f, 0f),
                    size = size,
                )
                canvas.restore()
            } finally {
                // Clears the shader and xfermode before the Paint goes back to the pool, even if
                // drawing threw.
                paint.asFrameworkPaint().reset()
                paintPool.release(paint)
            }
        }
    }
}
