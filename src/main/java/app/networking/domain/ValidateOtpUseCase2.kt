package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.CreatePhrAddressRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Creates the PHR address of a CreatePhrAddressRequest (CreatePhrAddressWork) on the IO dispatcher;
 * any repository result is discarded, and exceptions reach the caller.
 */
class ValidateOtpUseCase2 @Inject constructor(
    val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,


    ) : TimedUseCase<CreatePhrAddressRequest>() {
    override suspend fun execute(request: CreatePhrAddressRequest) {
        withContext(appCoroutineDispatchers.ioDispatcher) {
            CreatePhrAddressWork(this@ValidateOtpUseCase2, request)()
        }
    }
}
