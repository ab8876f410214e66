package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.CreatePhrAddressRequest
import kotlinx.coroutines.withContext

/**
 * Validates the OTP carried by a CreatePhrAddressRequest on the IO dispatcher; any repository
 * result is discarded, and exceptions reach the caller.
 */
class ValidateOtpUseCase2 constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,


    ) : TimedUseCase<CreatePhrAddressRequest, Unit>() {
    override suspend fun execute(request: CreatePhrAddressRequest) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.validateOtp(request)
        }
    }
}
