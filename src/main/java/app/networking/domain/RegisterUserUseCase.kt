/*
 * Registers a user by passing the request to the health repository on the IO dispatcher.
 */
package app.networking.domain

import app.zalreto.repository.HealthRepository
import app.dispatchers.AppCoroutineDispatchers
import app.invoke.result.TimedUseCase
import app.request.RegisterUserRequest
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RegisterUserUseCase @Inject constructor(
    private val repository: HealthRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : TimedUseCase<RegisterUserRequest>() {
    override suspend fun execute(request: RegisterUserRequest) {
        // Because execute returns Unit, returning withContext gives Unit; any registerUser result
        // is discarded and exceptions propagate.
        return withContext(appCoroutineDispatchers.ioDispatcher) {
            repository.registerUser(request)
        }
    }
}
