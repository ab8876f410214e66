/*
 * Builds a callback that starts NavigateToOrderPricingAction for this view model on the IO
 * dispatcher inside viewModelScope.
 */
package app.jaldevo.ui

import androidx.lifecycle.viewModelScope
import app.oms.markavailability.MarkJaldeVoViewModel
import app.oms.markavailability.NavigateToOrderPricingAction
import kotlinx.coroutines.launch

/**
 * Stands in for a bound reference to navigateToOrderPricingFragment.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun MarkJaldeVoViewModel.OrderPricingReference(): () -> Unit {
    return {
        // Cancelled with viewModelScope, and the Job is not kept.
        viewModelScope.launch(dispatchers.io, block = NavigateToOrderPricingAction(this))
        Unit
    }
}
