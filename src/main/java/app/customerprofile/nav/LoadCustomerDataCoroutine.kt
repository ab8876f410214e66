/*
 * Starts the profile load in viewModelScope and returns at once, so the caller does not wait for
 * it. The job is cancelled along with the view model's scope.
 */
package app.customerprofile.nav

import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.request.customer.CustomerProfileRequest
import kotlinx.coroutines.launch

internal suspend fun loadCustomerDataCoroutine(
    viewModel: CustomerProfileViewModel,
    customerProfileRequest: CustomerProfileRequest,
) {
    viewModel.viewModelScope.launch {
        LoadCustomerDataInnerCoroutine(viewModel, customerProfileRequest).run()
    }
}
