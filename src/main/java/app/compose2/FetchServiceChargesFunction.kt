/*
 * Turns a no-argument callback into a coroutine launch: each call starts
 * fetchServiceChargesCoroutine for the held view model in that view model's viewModelScope.
 */
package app.compose2

import androidx.lifecycle.viewModelScope
import changecustomer.ChangeCouponCustomerViewModel
import changecustomer.fetchServiceChargesCoroutine
import kotlinx.coroutines.launch

class FetchServiceChargesFunction(
    private val viewModel: ChangeCouponCustomerViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch { fetchServiceChargesCoroutine(viewModel) }
    }
}
