/*
 * Adds a custom poster by passing the request unchanged to the repository.
 */
package brironex

import javax.inject.Inject
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import io.BriroNexRepository
import kotlinx.coroutines.withContext

class AddCustomPosterUseCase @Inject constructor(private val briroNexRepository: BriroNexRepository,
	private val dispatchers: AppCoroutineDispatchers) : Interactor<AddCustomPosterRequest>() {
	override suspend fun execute(params: AddCustomPosterRequest) {
		// withContext suspends until addCustomPoster returns on ioDispatcher, so any exception it
		// throws reaches the caller of execute.
		withContext(dispatchers.ioDispatcher) {
			briroNexRepository.addCustomPoster(params)
		}
	}
}
