/*
 * Turns analytics on in the agent preferences, then emits the customer list to the contact paging
 * source.
 */
package app.contactlist

import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest

internal suspend fun PublishResult(
    viewModel: ContactListViewModel,
    customers: List<AddCustomersRequest.AddCustomer>
) {
    viewModel.agentPreferences.isAnalyticsEnabled = true
    viewModel.contactPagingSource.emit(customers)
}
