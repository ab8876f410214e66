/*
 * Shows a full-screen success view. SuccessSurface supplies the Scaffold and its background, and
 * the private content composable plays a Lottie animation above a heading and a description. When
 * the animation's progress reaches its end, the caller's onAnimationComplete runs after a
 * two-second pause, so any follow-up such as navigation hangs off that callback.
 */
package pk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import color.ColorPalette
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.aayuabhm.abhm.R
import kotlinx.coroutines.delay

@Composable
fun `SuccessSurface`(onAnimationComplete: () -> Unit) {
    Scaffold(modifier = Modifier.fillMaxSize(), backgroundColor =
        ColorPalette.bgSecond) {
        // The Scaffold's inner padding is applied here so the content stays clear of the
        // scaffold's insets.
        HealthIdCreationSuccessContent(modifier =
            Modifier.fillMaxSize().padding(it), onAnimationComplete)
    }
}

@Composable
private fun `HealthIdCreationSuccessContent`(modifier: Modifier,
    onAnimationComplete: () -> Unit) {
    val composition by
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.congratulation_screen_animation))
    // No iterations argument is passed, so the animation plays once and progress climbs from 0 to
    // 1 and then stays there.
    val progress by animateLottieCompositionAsState(composition)

    // Notify once the animation completes
    LaunchedEffect(progress) {
        if (progress == 1f) {
            // Wait briefly after completion before notifying
            delay(2000)
            onAnimationComplete()
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Half the column width at a 1:1 ratio keeps the animation square, for example 180 by 180
        // dp in a 360 dp wide column.
        LottieAnimation(composition = composition, progress = progress,
            modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1f))
        Spacer(modifier = Modifier.height(16.dp))
        // Both texts use the theme's background colour as their text colour.
        Text(text = stringResource(R.string.health_id_creation_success_heading),
            color = MaterialTheme.colors.background,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5)
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.health_id_creation_success_description),
            color = MaterialTheme.colors.background,
            fontWeight = FontWeight.Normal,
            style = MaterialTheme.typography.body1)
    }
}
