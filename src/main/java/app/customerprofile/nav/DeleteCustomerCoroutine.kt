/*
 * Unlinks the customer by phone number and suspends until DeleteCustomerCollector has handled the
 * whole resulting state flow.
 */
package app.customerprofile.nav

import com.alveza.mhcpanel.data.models.response.customers.CustomerProfileResponse

internal suspend fun deleteCustomerCoroutine(
    viewModel: CustomerProfileViewModel,
    customer: CustomerProfileResponse,
) {
    viewModel.unlinkCustomerUseCase.invoke(customer.phoneNumber)
        .collect(DeleteCustomerCollector(viewModel, customer))
}
