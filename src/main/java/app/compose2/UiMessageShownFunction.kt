/*
 * Turns a one-argument callback into a coroutine launch: each call runs onUiMessageShownCoroutine
 * with the view model and the received Long in viewModelScope.
 */
package app.compose2

import androidx.lifecycle.viewModelScope
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.onUiMessageShownCoroutine
import kotlinx.coroutines.launch

class UiMessageShownFunction(
    private val viewModel: ChangeCouponCustomerViewModel
) : Function1<Long, Unit> {

    override fun invoke(p1: Long) {
        viewModel.viewModelScope.launch { onUiMessageShownCoroutine(viewModel, p1) }
    }
}
