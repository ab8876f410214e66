/*
 * Validates an OTP by passing the request straight to the repository on the IO dispatcher and
 * returning its response.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.ValidateOtpResponse
import app.request.ValidateOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for validating an OTP.
 */
class ValidateOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<ValidateOtpRequest, ValidateOtpResponse>() {

    override suspend fun execute(parameters: ValidateOtpRequest) =
        withContext(dispatchers.ioDispatcher) {
            // The caller may run on any dispatcher, because withContext moves this call to
            // ioDispatcher and resumes the caller afterwards.
            repository.validateOtp(parameters)
        }
}
