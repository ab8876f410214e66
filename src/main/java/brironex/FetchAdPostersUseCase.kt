/*
 * Takes no input and only calls repository.resetCustomPosters inside withContext on the injected
 * ioDispatcher, so execute returns once that call has finished.
 */
package brironex

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import io.BriroNexRepository
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FetchAdPostersUseCase @Inject constructor(private val dispatchers: AppCoroutineDispatchers,
	private val repository: BriroNexRepository) : Interactor<Unit>() {

	override suspend fun execute(params: Unit) {
		withContext(dispatchers.ioDispatcher) {
			repository.resetCustomPosters()
		}
	}
}
