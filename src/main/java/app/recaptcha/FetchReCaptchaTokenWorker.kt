/*
 * Runs loadSession on the injected IO dispatcher and returns whatever it yields, typed only as
 * Any; the Unit parameter carries no input.
 */
package app.recaptcha

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.ResultInteractor2
import app.location.ContactApi
import kotlinx.coroutines.withContext

class FetchReCaptchaTokenWorker @Inject constructor(private val dispatchers: AppCoroutineDispatchers,private val androidRepository: ContactApi):ResultInteractor2<Unit, Any>() {
     override suspend fun execute(params: Unit): Any {
         return withContext(dispatchers.ioDispatcher) {
             return@withContext androidRepository.loadSession()
         }
    }
}
