/*
 * Asks the health repository to generate an Aadhaar OTP for the request, running the call on the
 * IO dispatcher.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.AadhaarOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GenerateAadhaarOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TimedUseCase<AadhaarOtpRequest>() {
    override suspend fun execute(request: AadhaarOtpRequest) {
        // The block's value is not returned, so any repository result is dropped; exceptions still
        // propagate to the caller.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.generateAadhaarOtp(request)
        }
    }
}
