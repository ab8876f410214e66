/*
 * Asks the health repository to generate an OTP for the request, running the call on the IO
 * dispatcher.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.GenerateOtpRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GenerateOtpUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TimedUseCase<GenerateOtpRequest>() {
    override suspend fun execute(request: GenerateOtpRequest) {
        // Nothing from the block is returned, so any repository result is discarded while
        // exceptions still reach the caller.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.generateOtp(request)
        }
    }
}
