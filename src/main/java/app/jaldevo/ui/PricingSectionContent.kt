/*
 * Holds a full set of PricingSection arguments as fields so the section can be passed around as a
 * no-argument composable. Modifier, keyboard actions, the four display values, the flag and the
 * four callbacks are forwarded without change.
 */
package app.jaldevo.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PricingSectionContent(
    private val modifier: Modifier,
    private val keyboardActions: KeyboardActions,
    private val priceText: String,
    private val discountText: String,
    private val deliveryText: String,
    private val discountApplied: Boolean,
    private val totalText: String,
    private val onPriceChange: (String) -> Unit,
    private val onDiscountChange: (String) -> Unit,
    private val onDeliveryChange: (String) -> Unit,
    private val onDiscountToggle: (Boolean) -> Unit,
) : @Composable () -> Unit {

    /**
     * Renders [PricingSection] again with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // The fields are passed positionally in declaration order, so adding or reordering a
        // constructor parameter means changing this call to match.
        PricingSection(
            modifier,
            keyboardActions,
            priceText,
            discountText,
            deliveryText,
            discountApplied,
            totalText,
            onPriceChange,
            onDiscountChange,
            onDeliveryChange,
            onDiscountToggle,
        )
    }
}
