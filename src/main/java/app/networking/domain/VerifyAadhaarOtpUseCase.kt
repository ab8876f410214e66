package app.networking.domain

import app.dispatchers.AppCoroutineDispatchers
import app.zalreto.repository.HealthRepository
import app.invoke.result.InvokeUseCase
import app.request.VerifyAadhaarOtpRequest
import kotlinx.coroutines.withContext

class VerifyAadhaarOtpUseCase(
    private val repository: HealthRepository,
    private val dispatchers: AppCoroutineDispatchers
) : InvokeUseCase<VerifyAadhaarOtpRequest>() {

    /**
     * Passes the request straight to verifyAadhaarOtp on the IO dispatcher and returns its result
     * unchanged.
     */
    override suspend fun doWork(parameters: VerifyAadhaarOtpRequest) =
        withContext(dispatchers.ioDispatcher) {
            repository.verifyAadhaarOtp(parameters)
        }
}
