package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.CheckAndGenerateMobileOtpRequest
import kotlinx.coroutines.withContext

/**
 * Use case for sending OTP to mobile number for verification
 */
class CheckAndGenerateMobileOtpUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<CheckAndGenerateMobileOtpRequest>() {

    /**
     * Expression body, so the repository's result goes back to the caller; the request passes
     * through unchanged.
     */
    override suspend fun doWork(parameters: CheckAndGenerateMobileOtpRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.checkAndGenerateMobileOtp(parameters)
        }
}
