/*
 * Picks the bottom sheet body from the current SheetDestination: the subscription failure form, an
 * empty placeholder while loading, or the pricing section built from the destination's charges and
 * store link. onSecondaryCta is used only by the form.
 */
package app.website.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.prime.pricing.PrimePricingSection
import app.subscription2.SubscriptionFailureContent

@Composable
fun DestinationContent(
    sheetDestination: SheetDestination,
    toggleBottomSheet: () -> Unit,
    onPrimaryCta: () -> Unit,
    onSecondaryCta: () -> Unit
) {
    // Each of the three SheetDestination cases has a branch; Pricing is matched with is because it
    // is a data class, while the objects are matched by equality.
    when (sheetDestination) {
        SheetDestination.Form -> SubscriptionFailureContent(
            modifier = Modifier.fillMaxWidth(),
            toggleBottomSheet = toggleBottomSheet,
            onPrimaryCta = onPrimaryCta,
            onSecondaryCta = onSecondaryCta
        )

        // An empty column that fills all the available space stands in while loading.
        SheetDestination.Loading -> Column(Modifier.fillMaxSize()) {}
        is SheetDestination.Pricing -> PrimePricingSection(
            modifier = Modifier.padding(16.dp),
            charges = sheetDestination.charges,
            toggleBottomSheet = toggleBottomSheet,
            onPrimaryCta = onPrimaryCta,
            paymentPurpose = "WALLET_PAYMENT_STORE_WEBSITE",
            websiteText = sheetDestination.storeLink
        )
    }
}
