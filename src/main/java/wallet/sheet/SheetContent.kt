/*
 * Renders the bottom sheet body for the current destination: an empty layout while loading, the
 * failure options with both actions, or a pricing section built from the loaded charges. The
 * callbacks are passed straight through to the child composables.
 */
package wallet.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subscription2.SubscriptionFailureContent
import ui.prime.pricing.PrimePricingSection

@Composable
fun SheetContent(
    sheetDestination: SheetDestination,
    toggleBottomSheet: () -> Unit,
    onPrimaryCta: () -> Unit,
    onSecondaryCta: () -> Unit
) {
    // The when covers all three SheetDestination subtypes, so any new subtype needs its own branch
    // here.
    when (sheetDestination) {
        is SheetDestination.Loading -> {
            // Fills the whole sheet but draws no content.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Placeholder with no content.
            }
        }
        is SheetDestination.Options -> {
            SubscriptionFailureContent(
                modifier = Modifier.fillMaxWidth(),
                toggleBottomSheet = toggleBottomSheet,
                onPrimaryCta = onPrimaryCta,
                onSecondaryCta = onSecondaryCta
            )
        }

        is SheetDestination.Pricing -> {
            // Pricing takes no secondary action, and its payment purpose is a fixed string for
            // this wallet flow.
            PrimePricingSection(
            modifier = Modifier.padding(16.dp),
            charges = sheetDestination.charges,
            toggleBottomSheet = toggleBottomSheet,
            onPrimaryCta = onPrimaryCta,
            paymentPurpose = "WALLET_PAYMENT_AD_POSTERS"
            )
        }
    }


}
