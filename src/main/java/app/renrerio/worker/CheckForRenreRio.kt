/*
 * An interactor that fetches a RenreRioResponse from PanelRepository for the given
 * RenreRioRequest.
 */
package app.renrerio.worker

import javax.inject.Inject
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import agentdata.PanelRepository
import com.alveza.mhcpanel.data.models.request.renrerio.RenreRioRequest
import com.alveza.mhcpanel.data.models.response.renrerio.RenreRioResponse
import kotlinx.coroutines.withContext

class CheckForRenreRio @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val agentRepository: PanelRepository,
) : InvokeResultInteractor<RenreRioRequest, RenreRioResponse>() {

    override suspend fun execute(parameters: RenreRioRequest) =
        withContext(dispatchers.ioDispatcher) {
            agentRepository.getRenreRio(parameters)
        }
}
