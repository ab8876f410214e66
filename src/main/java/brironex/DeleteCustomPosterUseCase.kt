/*
 * Deletes an entry by handing the given string to repository.deleteBriroNex inside withContext on
 * ioDispatcher, so execute suspends until the repository call returns or throws.
 */
package brironex

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import io.BriroNexRepository
import kotlinx.coroutines.withContext

class DeleteCustomPosterUseCase @Inject constructor(private val briroNexRepository: BriroNexRepository,
	private val dispatchers: AppCoroutineDispatchers) : Interactor<String>() {
	override suspend fun execute(params: String) {
		withContext(dispatchers.ioDispatcher) {
			briroNexRepository.deleteBriroNex(params)
		}
	}
}
