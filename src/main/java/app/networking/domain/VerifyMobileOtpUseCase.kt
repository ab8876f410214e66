package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.VerifyMobileOtpRequest
import kotlinx.coroutines.withContext

class VerifyMobileOtpUseCase(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : TimedUseCase<VerifyMobileOtpRequest, Unit>() {
    /**
     * The repository call runs on the IO dispatcher; its return value is dropped, so callers only
     * see success or a thrown exception.
     */
    override suspend fun execute(request: VerifyMobileOtpRequest) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.verifyMobileOtp(request)
        }
    }
}
