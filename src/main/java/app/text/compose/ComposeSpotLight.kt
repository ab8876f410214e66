/*
 * Draws a dark overlay with a circular hole around an anchor, then shows optional text content
 * once the hole settles. The hole's radius, in dp, animates once from the screen width down to
 * half the anchor width plus 8 over 500 ms. While that animation runs, taps on the overlay are
 * ignored and the content stays hidden. After it stops, both are enabled. The content reports its
 * measured size back into state, and SpotLightOffsetProvider uses that size with the anchor and
 * gravity to place the content on each axis.
 */
package app.text.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.common_compose.R
import com.alveza.mhcpanel.common_compose.ui.ComposeSpotLightGravity
import app.compose.AppButton
import androidx.compose.runtime.currentComposer

@Composable
fun ComposeSpotlight(
    modifier: Modifier,
    anchorSize: IntSize,
    anchorOffset: IntOffset,
    onDismiss: () -> Unit,
    data: ComposeSpotLightData? = null,
    gravity: ComposeSpotLightGravity = ComposeSpotLightGravity.TOP_END
) {
    // The animation starts from a radius equal to the screen width in dp, for example 411 on a
    // 411dp-wide screen, so the hole begins wide and closes in.
    val initialSize =
        LocalConfiguration.current.screenWidthDp.toFloat()
    // The Animatable is remembered so recomposition keeps the current radius instead of resetting
    // it.
    val circleSize = remember {
        Animatable(
            initialValue = initialSize
        )
    }
    // For example, an anchor 96px wide at density 2 is 48dp, which gives a target radius of 24 + 8
    // = 32dp.
    val density = LocalDensity.current
    // Final spotlight radius in dp: half the anchor width plus an 8dp margin.
    val targetRadius = with(density) { anchorSize.width.toDp() }.value / 2 + 8

    // The key is the remembered Animatable, so the animation runs once when the composable enters.
    // A later change to targetRadius does not animate again.
    LaunchedEffect(key1 = circleSize) {
        circleSize.animateTo(
            targetValue = targetRadius,
            animationSpec = tween(500)
        )
    }
    // This is the anchor's center in pixels, using integer halves. For example, offset (100, 200)
    // with size (60, 40) gives (130, 220).
    val offset = IntOffset(
        x = anchorOffset.x + anchorSize.width / 2,
        y = anchorOffset.y + anchorSize.height / 2,
    )
    // Starts at zero and is overwritten by onSizeChanged after the content is first measured.
    var spotlightContentSize by remember { mutableStateOf(IntSize.Zero) }
    // True only after the radius animation stops. It gates both dismissal and the content's
    // visibility.
    val isPlayingAnim = !circleSize.isRunning
    Box(
        modifier = modifier.clickable(enabled = isPlayingAnim, onClick = onDismiss),
        contentAlignment = Alignment.TopStart
    ) {
        // The circle center is used in this canvas's coordinates, so anchorOffset must be measured
        // from the Box's top-left corner.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val clipPath = Path().apply {
                addOval(
                    Rect(
                        center = Offset(offset.x.toFloat(), offset.y.toFloat()),
                        radius = circleSize.value.dp.toPx()
                    )
                )
            }

            // Darken everything except the circle around the anchor.
            clipPath(clipPath, clipOp = ClipOp.Difference) {
                drawRect(brush = shadowBrush)
            }
        }
        // Without data, only the overlay and its tap-to-dismiss are shown.
        if (data != null) {
            AnimatedVisibility(
                visible = isPlayingAnim,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Called once per axis. Each call passes the latest measured content size to
                // SpotLightOffsetProvider and returns a Dp offset.
                val spotLightPosition: @Composable (Boolean) -> Dp = { isHorizontal ->
                    SpotLightOffsetProvider(
                        anchorOffset,
                        anchorSize,
                        gravity,
                        mutableStateOf(spotlightContentSize)
                    )(isHorizontal, currentComposer, 0)
                }
                // onSizeChanged comes after padding, so it records the size inside the 16dp
                // padding. The offset is applied last.
                spotLightContent(
                    modifier = Modifier
                        .padding(16.dp)
                        .onSizeChanged { size ->
                            spotlightContentSize = size
                        }
                        .offset(
                            x = spotLightPosition(true),
                            y = spotLightPosition(false)
                        ), data, onDismiss
                )
            }
        }
    }
}

/**
 * Lays out the title, then the description and the button only when their resource ids are
 * non-null.
 */
@Composable
fun spotLightContent(
    modifier: Modifier,
    data: ComposeSpotLightData,
    onDismiss: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(data.titleRes),
            color = MaterialTheme.colors.surface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.h6
        )

        // A null description skips both the text and its 8dp spacer.
        data.descRes?.let { desc ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(desc),
                style = MaterialTheme.typography.body1,
                color = colorResource(id = R.color.grey_400_v2)
            )
        }

        data.ctaRes?.let { cta ->
            Spacer(modifier = Modifier.height(16.dp))
            // The button runs the same onDismiss as tapping the overlay.
            AppButton(
                modifier = Modifier, text = cta,
                textStyle = MaterialTheme.typography.subtitle2,
                fontWeight = FontWeight.SemiBold,
                onClick = onDismiss
            )
        }
    }
}

/**
 * A shared 82%-opaque black fill for the dimmed area.
 */
val shadowBrush = SolidColor(Color.Black.copy(alpha = 0.82f))
