/*
 * Holds one profile request and, when run, fetches the profile and suspends until
 * LoadCustomerDataCollector has handled every state of the flow.
 */
package app.customerprofile.nav

import com.alveza.mhcpanel.data.models.request.customer.CustomerProfileRequest

internal class LoadCustomerDataInnerCoroutine(
    private val viewModel: CustomerProfileViewModel,
    private val customerProfileRequest: CustomerProfileRequest,
) {
    suspend fun run() {
        viewModel.fetchCustomerProfile.invoke(customerProfileRequest)
            .collect(LoadCustomerDataCollector(viewModel))
    }
}
