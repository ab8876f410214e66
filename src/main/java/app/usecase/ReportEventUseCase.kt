package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import kotlinx.coroutines.withContext

class ReportEventUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : Interactor<RequestAgentReportEvent>() {

    override suspend fun execute(parameters: RequestAgentReportEvent) {
        // The repository call is handed to withContext along with the IO dispatcher rather than run
        // directly.
        withContext(appCoroutineDispatchers.ioDispatcher) {
            agentRepository.reportAgentEvent(parameters)
        }
    }

}
