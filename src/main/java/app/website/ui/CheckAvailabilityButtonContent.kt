/*
 * Renders the inside of the check-availability button: a looping 16 dp animation while a check
 * runs, followed by a status label whose text and colour come from the same view state.
 */
package app.website.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_website.R

@Composable
fun RowScope.CheckAvailabilityButtonContent(
    state: EditStoreWebsiteViewState,
) {
    // The animation is composed only while checkingAvailability is true, so it leaves the row as
    // soon as the check ends.
    if (state.checkingAvailability) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.store_personalisation_animation)
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(16.dp),
            iterations = LottieConstants.IterateForever,
        )
    }
    // The first matching case wins: checking beats everything, then after a call isAvailable picks
    // available or unavailable, and with no call made yet the label asks to check. For example
    // checkingAvailability=false, hasApiCallMade=true, isAvailable=false gives the unavailable
    // string.
    val label = if (state.checkingAvailability)
        R.string.edit_website_check_availability_processing else if (state.hasApiCallMade && state.isAvailable)
        R.string.edit_website_available else if (state.hasApiCallMade && !state.isAvailable)
        R.string.edit_website_unavailable else R.string.edit_website_check_availability
    // Colour comes from statusColor() on the same state, so label and colour change together.
    Text(
        text = stringResource(label),
        color = colorResource(state.statusColor()),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.button,
    )
}
