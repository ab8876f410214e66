/*
 * Use case with no input or output whose execute deletes the FirebaseRepo token; the IO dispatcher
 * is passed to SuspendUseCase.
 */
package firebase.work

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.firebase.FirebaseRepo

class FirebaseInitAction @Inject constructor(dispatchers: AppCoroutineDispatchers, private val firebaseRepo: FirebaseRepo): SuspendUseCase<Unit, Unit>(dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: Unit) {
        firebaseRepo.deleteToken()
    }

}
