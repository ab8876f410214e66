/*
 * Verifies an Aadhaar OTP through the repository, moving the call to the IO dispatcher and
 * returning its response unchanged.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.healthid.model.VerifyAadhaarOtpResponse
import app.request.VerifyAadhaarOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VerifyAadhaarOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<VerifyAadhaarOtpRequest, VerifyAadhaarOtpResponse>() {

    override suspend fun execute(parameters: VerifyAadhaarOtpRequest) =
        withContext(dispatchers.ioDispatcher) {
            // Errors from the repository propagate out of execute, and this class keeps no state
            // between calls.
            repository.verifyAadhaarOtp(parameters)
        }
}
