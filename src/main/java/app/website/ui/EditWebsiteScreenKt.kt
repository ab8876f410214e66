package app.website.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pricing.PrimePricingSection
import subscription.SubscriptionFailureContent

@Composable
fun DestinationContent(
    sheetDestination: SheetDestination,
    toggleBottomSheet: () -> Unit,
    onPrimaryCta: () -> Unit,
    onSecondaryCta: () -> Unit
) {
    when (sheetDestination) {
        // The form's duration change goes to the secondary action, and cancel toggles the sheet.
        SheetDestination.Form -> SubscriptionFailureContent(
            modifier = Modifier.fillMaxWidth(),
            onDurationChanged = onSecondaryCta,
            onCancel = toggleBottomSheet,
            onSave = onPrimaryCta
        )

        // Loading shows an empty full-size column as a placeholder.
        SheetDestination.Loading -> Column(Modifier.fillMaxSize()) {}
        is SheetDestination.Pricing -> PrimePricingSection(
            modifier = Modifier.padding(16.dp),
            serviceCharge = sheetDestination.charges,
            onCancel = toggleBottomSheet,
            onContinue = onPrimaryCta,
            analyticsSource = "WALLET_PAYMENT_STORE_WEBSITE",
            storeLink = sheetDestination.storeLink
        )
    }
}
