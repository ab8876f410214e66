/*
 * Sends an OTP confirmation request to the repository on the IO dispatcher and suspends until the
 * call completes.
 */
package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.TimedUseCase
import app.request.ConfirmOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Use case for confirming OTP verification
 */
class ConfirmWithOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : TimedUseCase<ConfirmOtpRequest>() {

    override suspend fun execute(parameters: ConfirmOtpRequest) {
        // The repository's result is dropped because execute returns Unit, so a failure shows only
        // as a thrown exception.
        withContext(dispatchers.ioDispatcher) {
            repository.confirmWithOtp(parameters)
        }
    }
}
