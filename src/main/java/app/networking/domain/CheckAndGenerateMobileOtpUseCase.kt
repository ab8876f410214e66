/*
 * Passes a check-and-generate-mobile-OTP request unchanged to the repository on the IO dispatcher
 * and hands back the repository's response.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.CheckAndGenerateMobileOtpResponse
import app.request.CheckAndGenerateMobileOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for sending OTP to mobile number for verification
 */
class CheckAndGenerateMobileOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<CheckAndGenerateMobileOtpRequest, CheckAndGenerateMobileOtpResponse>() {

    /**
     * The expression body takes its return type from the repository call, so that call must keep
     * returning CheckAndGenerateMobileOtpResponse to match the base class.
     */
    override suspend fun execute(parameters: CheckAndGenerateMobileOtpRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.checkAndGenerateMobileOtp(parameters)
        }
}
