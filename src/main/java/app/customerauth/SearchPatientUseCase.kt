/*
 * Searches customers through the customer auth repository and returns the matching list, handing
 * the injected IO dispatcher to the SuspendUseCase base.
 */
package app.customerauth

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestSearchPatient
import com.alveza.mhcpanel.data.models.response.customers.Customer
import customerauth.CustomerAuthRepo

class SearchPatientUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val customerAuthRepo: CustomerAuthRepo
) : SuspendUseCase<RequestSearchPatient, List<Customer>>(dispatchers.ioDispatcher) {

    /**
     * The list comes straight from searchCustomer, and no filtering or empty-result handling
     * happens here.
     */
    override suspend fun execute(params: RequestSearchPatient): List<Customer> {
        return customerAuthRepo.searchCustomer(params)
    }
}
