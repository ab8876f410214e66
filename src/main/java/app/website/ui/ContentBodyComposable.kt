/*
 * Lays out the body of the website edit screen inside a full-width box padded by the scaffold's
 * inner padding. While the state is refreshing, only a looping animation is shown. Otherwise the
 * edit form is drawn with every callback passed straight through, and a spinner is laid over it
 * while loading.
 */
package app.website.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_website.R

@Composable
private fun ContentBodyComposable(
    state: EditWebsiteUiState,
    onItemClick: (EditWebsiteUiState.SuggestedDomain) -> Unit,
    onTextChange: (String) -> Unit,
    onPairChange: (String, String) -> Unit,
    onBack: () -> Unit,
    contentPadding: a1.x_2,
    onAction: () -> Unit,
    innerPadding: PaddingValues
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(innerPadding),
        contentAlignment = Alignment.Center
    ) {
        // Refreshing replaces the form entirely, so none of the form's input callbacks can fire
        // until refreshing ends.
        if (state.isRefreshing) {
            // The composition is loaded asynchronously, so it can be null for the first frames.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.store_personalisation_animation)
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxWidth(0.3f),
                iterations = LottieConstants.IterateForever
            )
        } else {
            EditWebsiteActions(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onItemClick = onItemClick,
                onTextChange = onTextChange,
                onPairChange = onPairChange,
                onBack = onBack,
                contentPadding = contentPadding,
                onAction = onAction
            )

            // The spinner is drawn after the form inside the centered Box, so it sits on top of
            // the form at the center rather than replacing it.
            if (state.isLoading) {
                CircularProgressIndicator()
            }
        }
    }
}
