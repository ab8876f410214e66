/*
 * Draws a pill-shaped button that the user confirms by dragging a round thumb from its start to
 * its end. The measured width sets the swipe anchors, and the swipeable state both moves the thumb
 * and fades the label or Lottie animation as it travels. When the thumb settles on the end anchor,
 * SwipeDelayAction marks the button swiped, which collapses it to a circle with a progress
 * spinner. After the delay it marks the button done and calls the latest onSwipe. SwipeIndicator
 * draws the thumb's tinted icon.
 */
package app.text.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.text.compose.SwipeDelayAction
import com.alveza.mhcpanel.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * The height value sets both the bar's height and the diameter of the collapsed circle and the
 * spinner.
 */
@ExperimentalMaterialApi
@Composable
fun SwipeButton(
    modifier: Modifier,
    text: String,
    textColor: Color = colorResource(R.color.twitter_blue),
    iconRes: Int,
    iconColor: Color = MaterialTheme.colors.background,
    swipeThumbColor: Color = MaterialTheme.colors.onPrimary,
    lottieRes: Int? = null,
    backgroundColor: Color = MaterialTheme.colors.primary,
    height: Dp = 48.dp,
    padding: Dp = 4.dp,
    onSwipe: () -> Unit
) {
    // Anchors and swipe offsets are in pixels, so the height is converted once with the current
    // density.
    val heightPx = with(LocalDensity.current) { height.toPx() }
    // 100f is only a placeholder until onSizeChanged reports the real width.
    var buttonWidth by remember { mutableStateOf(100f) }
    // Keying remember on the width rebuilds the anchors on each resize. With a 300 px width and a
    // 96 px height, the end anchor is 204. The thumb then starts at the padding plus 204 and ends
    // exactly at the inner right edge, because the measured width includes the padding.
    val swipeableAnchors = remember(buttonWidth) {
        derivedStateOf {
            // The swiped anchor leaves room for the thumb, which is as wide as the button is high
            val endAnchorOffset = if (buttonWidth == 0f) buttonWidth else buttonWidth - heightPx
            mapOf(
                0f to 0,
                endAnchorOffset to 1,
            )
        }
    }

    // isSwiped collapses the button and hides the label and thumb. isDone hides the spinner again.
    val (isSwiped, setIsSwiped) = remember { mutableStateOf(false) }
    val (isDone, setIsDone) = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // The swipeable state keeps its first confirmStateChange, so the swipe reads the handler
    // that the button was last composed with (a sheet shown with another plan's price).
    val currentOnSwipe by rememberUpdatedState(onSwipe)

    // Returning true accepts every target state. Settling back on state 0 launches the action too,
    // but SwipeDelayAction ignores that mode.
    val swipeableState = rememberSwipeableState(0, confirmStateChange = { state ->
        coroutineScope.launch {
            SwipeDelayAction(state, setIsSwiped, setIsDone, currentOnSwipe)
        }
        true
    })

    // Within the first 10 px of drag the content stays fully opaque. Past that, alpha is 1 minus
    // the progress fraction, so halfway it fades to 0.5 and at the end anchor it reaches 0.
    val contentAlpha = animateFloatAsState(
        if (swipeableState.offset.value > 10f) 1 - swipeableState.progress.fraction else 1f
    )

    // Order matters here. Clip comes before background so the fill is round. onSizeChanged follows
    // the width switch so it also reports the collapsed width. Padding comes last so the measured
    // size includes it.
    Box(
        modifier = modifier
            .height(height)
            .clip(CircleShape)
            .background(backgroundColor)
            .animateContentSize()
            .then(if (isSwiped) Modifier.width(height) else Modifier.fillMaxWidth())
            .onSizeChanged { buttonWidth = it.width.toFloat() }
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        if (!isSwiped) {
            // A non-blank label takes precedence over the animation. With neither, only the thumb
            // is drawn.
            if (text.isNotBlank()) {
                Text(
                    text = text,
                    modifier = Modifier.alpha(contentAlpha.value),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            } else if (lottieRes != null) {
                // The composition loads asynchronously, so nothing is drawn until it is ready.
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))
                LottieAnimation(
                    composition.value,
                    Modifier.matchParentSize().alpha(contentAlpha.value),
                    iterations = LottieConstants.IterateForever
                )
            }
            // offset comes before swipeable so the touch area travels with the drawn thumb,
            // starting from the centre-start position.
            SwipeIndicator(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                    .swipeable(
                        state = swipeableState,
                        anchors = swipeableAnchors.value,
                        orientation = Orientation.Horizontal
                    )
                    .clip(CircleShape)
                    .background(swipeThumbColor)
                    .padding(12.dp),
                iconRes = iconRes,
                color = iconColor,
            )
        }
        // The spinner shows only from the moment the swipe is accepted until SwipeDelayAction sets
        // isDone, about 500 ms later.
        AnimatedVisibility(visible = isSwiped && !isDone) {
            CircularProgressIndicator(Modifier.size(height))
        }
    }
}

@Composable
fun SwipeIndicator(
    modifier: Modifier = Modifier,
    iconRes: Int,
    color: Color,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = "Swipe Indicator",
            modifier = Modifier.fillMaxSize(),
            tint = color
        )
    }
}
