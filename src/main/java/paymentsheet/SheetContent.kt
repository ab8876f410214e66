/*
 * Renders the body of a payment bottom sheet by switching on a SheetDestination. Loading shows an
 * empty full-size column. Failure shows subscription failure content wired to both CTA callbacks.
 * Pricing shows a pricing section built from the destination's charges. The callbacks are passed
 * through unchanged, so the caller owns sheet toggling and CTA handling.
 */
package paymentsheet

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
    onSecondaryCta: () -> Unit,
) {
    // The when covers the sealed interface exhaustively, so any new destination must be handled
    // here.
    when (sheetDestination) {
        is SheetDestination.Loading -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
            }
        }
        is SheetDestination.Failure ->{
            SubscriptionFailureContent(
                modifier = Modifier.fillMaxWidth(),
                toggleBottomSheet = toggleBottomSheet,
                onPrimaryCta = onPrimaryCta,
                onSecondaryCta = onSecondaryCta
            )
        }
        is SheetDestination.Pricing -> {
            // The pricing view gets no secondary CTA, and its payment purpose is a fixed string.
            PrimePricingSection(
                modifier = Modifier.padding(16.dp),
                charges = sheetDestination.charges,
                toggleBottomSheet = toggleBottomSheet,
                onPrimaryCta = onPrimaryCta,
                paymentPurpose = "WALLET_PAYMENT_PURPOSE_PRIME"
            )
        }
    }
}
