package shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A loading placeholder that fills its slot: a band of shimmerColor sweeping over baseColor. */
@Composable
fun ShimmerView(modifier: Modifier = Modifier, shimmerColor: Color, baseColor: Color) {
    val sweep by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart)
    )
    Box(
        modifier.fillMaxSize().background(
            Brush.linearGradient(
                listOf(baseColor, shimmerColor, baseColor),
                start = Offset(sweep - 300f, 0f),
                end = Offset(sweep, 300f)
            )
        )
    )
}
