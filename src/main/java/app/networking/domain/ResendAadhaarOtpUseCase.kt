/*
 * Asks the health repository to resend an Aadhaar OTP for the request, with the call run on the IO
 * dispatcher.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.ResendAadhaarOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ResendAadhaarOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TimedUseCase<ResendAadhaarOtpRequest>() {

    override suspend fun execute(request: ResendAadhaarOtpRequest) {
        // The block's value is ignored, so execute returns Unit; repository exceptions pass
        // through withContext to the caller.
        withContext(appCoroutineDispatchers.ioDispatcher) { repository.resendAadhaarOtp(request) }
    }

}
