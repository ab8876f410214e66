/*
 * Takes a token string and passes it unchanged to FirebaseRepo.registerToken; the IO dispatcher
 * goes to the SuspendUseCase base class.
 */
package firebase.work

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.firebase.FirebaseRepo
import javax.inject.Inject

class FirebaseTokenAction @Inject constructor(
    private val firebaseRepo: FirebaseRepo,
    dispatchers: AppCoroutineDispatchers
) :
    SuspendUseCase<String, Unit>(dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: String) {
        firebaseRepo.registerToken(parameters)
    }

}
