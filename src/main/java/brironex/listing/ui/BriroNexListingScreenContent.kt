/*
 * Connects the listing screen to its view model and builds its three callbacks from the fragment.
 */
package brironex.listing.ui

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.feature_poster.brironex.listing.BriroNexListingFragment

@Composable
fun BriroNexListingScreenContent(
    viewModel: BriroNexListingViewModel,
    fragment: BriroNexListingFragment,
) {
    // The handler objects are built anew on each recomposition, since none is remembered.
    BriroNexListingScreen(
        viewModel = viewModel,
        onBack = retryLambda(fragment),
        onClick = BriroNexClickHandler2(viewModel, fragment),
        onSelect = DeeplinkHandler(fragment)
    )
}
