/*
 * Validates a customer OTP on the agent side by forwarding the request to the customer auth
 * repository's agentValidateCustomerOtp, with the injected IO dispatcher handed to the
 * SuspendUseCase base.
 */
package app.customerauth

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpRequest
import com.alveza.mhcpanel.data.models.request.customerauth.ValidateCustomerOtpResponse
import customerauth.CustomerAuthRepo

class ValidateCustomerOtpUseCase @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val customerAuthRepo: CustomerAuthRepo
) : SuspendUseCase<ValidateCustomerOtpRequest, ValidateCustomerOtpResponse>(dispatchers.ioDispatcher) {

    /**
     * The response is not inspected here, so the caller must read from it whether the OTP was
     * accepted.
     */
    override suspend fun execute(params: ValidateCustomerOtpRequest): ValidateCustomerOtpResponse {
        return customerAuthRepo.agentValidateCustomerOtp(params)
    }
}
