/*
 * Turns a resend-OTP request into a check-and-generate-mobile-OTP request and sends it to the
 * repository on the IO dispatcher, suspending the caller until the call finishes.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.TimedUseCase
import app.request.CheckAndGenerateMobileOtpRequest
import app.request.ResendOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CheckAndGenerateMobileOtpUnitUseCase @Inject constructor(
    val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : TimedUseCase<ResendOtpRequest>() {

    /**
     * This returns Unit because the block body discards whatever the repository call yields, so
     * callers learn only that it completed or threw an exception.
     */
    override suspend fun execute(parameters: ResendOtpRequest) {
        withContext(dispatchers.ioDispatcher) {
            // Only the entry point (as txnId) and mobile carry over from the resend request.
            repository.checkAndGenerateMobileOtp(
                CheckAndGenerateMobileOtpRequest(
                    txnId = parameters.entryPoint,
                    mobile = parameters.mobile
                )
            )
        }
    }
}
