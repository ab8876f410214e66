/*
 * Requests a customer OTP through the customer auth repository and hands the injected IO
 * dispatcher to the SuspendUseCase base.
 */
package app.customerauth

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp
import customerauth.CustomerAuthRepo

class RequestCustomerOtpUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val customerAuthRepo: CustomerAuthRepo
) : SuspendUseCase<RequestCustomerOtp, Any>(dispatchers.ioDispatcher) {

    /**
     * The result is typed Any, so callers get whatever the repository returns with no specific
     * type.
     */
    override suspend fun execute(params: RequestCustomerOtp): Any {
        return customerAuthRepo.requestCustomerOtp(params)
    }
}
