package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.ValidateOtpRequest
import kotlinx.coroutines.withContext

/**
 * Use case for validating an OTP.
 */
class ValidateOtpUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<ValidateOtpRequest>() {

    /**
     * The result of validateOtp is returned as is; the call runs on dispatchers.ioDispatcher, not
     * the caller's dispatcher.
     */
    override suspend fun doWork(parameters: ValidateOtpRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.validateOtp(parameters)
        }
}
