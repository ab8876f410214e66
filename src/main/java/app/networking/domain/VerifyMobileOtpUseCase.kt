/*
 * Verifies a mobile OTP by handing the request to the health repository on the IO dispatcher.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.VerifyMobileOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VerifyMobileOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TimedUseCase<VerifyMobileOtpRequest>() {
    override suspend fun execute(request: VerifyMobileOtpRequest) {
        // Nothing is returned from the block, so any verification result is dropped; a rejected
        // OTP surfaces only as a thrown exception.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.verifyMobileOtp(request)
        }
    }
}
