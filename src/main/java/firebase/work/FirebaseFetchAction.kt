/*
 * Use case with no input or output that asks FirebaseRepo to fetch the token; the IO dispatcher is
 * handed to SuspendUseCase.
 */
package firebase.work

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.firebase.FirebaseRepo

class FirebaseFetchAction @Inject constructor(private val firebaseRepo: FirebaseRepo,dispatchers: AppCoroutineDispatchers) :
    SuspendUseCase<Unit, Unit>(dispatchers.ioDispatcher) {
    override suspend fun execute(parameters: Unit) {
        firebaseRepo.fetchToken()
    }

}
