/*
 * Chooses what the bottom sheet shows from the current ChargesState and passes the sheet toggle
 * and both call-to-action callbacks through to that content.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subscription2.SubscriptionFailureContent
import ui.prime.pricing.PrimePricingSection

@Composable
fun SheetContent(
    sheetDestination: ChargesState,
    toggleBottomSheet: () -> Unit,
    onPrimaryCta: () -> Unit,
    onSecondaryCta: () -> Unit
) {
    // LoadingState shows SubscriptionFailureContent. Pricing shows the pricing section for its
    // charges. HiddenState shows an empty placeholder, and any other state draws nothing.
    when (sheetDestination) {
        // toggleBottomSheet is passed by position as the second argument, after the modifier.
        ChargesState.LoadingState -> SubscriptionFailureContent(
            modifier = Modifier.fillMaxWidth(),
            toggleBottomSheet,
            onPrimaryCta = onPrimaryCta,
            onSecondaryCta = onSecondaryCta
        )


        is ChargesState.Pricing -> {

            PrimePricingSection(
                modifier = Modifier.padding(16.dp),
                charges = sheetDestination.charges,
                onPrimaryCta = onPrimaryCta,
                paymentPurpose = "WALLET_PAYMENT_COUPON_CUSTOMER",
                toggleBottomSheet = toggleBottomSheet,
            )
        }

        // When hidden, the sheet still holds a Column with a minimum height of 1dp instead of
        // having no content.
        ChargesState.HiddenState -> Column(
            modifier = Modifier.defaultMinSize(minHeight = 1.dp)
        ) {
            // Intentionally empty
        }

        else -> {

        }
    }
}
