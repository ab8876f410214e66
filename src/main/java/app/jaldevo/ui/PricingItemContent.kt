/*
 * Lazy-list item content that draws PricingSection at full width with 16dp horizontal padding. It
 * feeds the section five values from the view state and four change callbacks.
 */
package app.jaldevo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PricingItemContent(
    private val keyboardActions: KeyboardActions,
    private val detailsState: MarkJaldeVoViewState,
    private val onPriceChange: (String) -> Unit,
    private val onDiscountChange: (String) -> Unit,
    private val onDeliveryChange: (String) -> Unit,
    private val onDiscountToggle: (Boolean) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Arguments are positional, so their order must match PricingSection: price, discount,
        // delivery amount, delivery-checked flag, then receivable amount. The state is read from
        // the instance built with it, so new state needs a new instance.
        PricingSection(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            keyboardActions,
            detailsState.price,
            detailsState.discount,
            detailsState.deliveryAmount,
            detailsState.deliveryChecked,
            detailsState.receivableAmount,
            onPriceChange,
            onDiscountChange,
            onDeliveryChange,
            onDiscountToggle,
        )
    }
}
