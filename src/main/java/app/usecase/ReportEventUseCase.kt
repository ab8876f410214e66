package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.google.android.play.core.appupdate.i_2
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent

class ReportEventUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : Interactor<RequestAgentReportEvent>() {

    override suspend fun execute(parameters: RequestAgentReportEvent) {
        // The repository call is handed to i_2.k along with the IO dispatcher rather than run
        // directly.
        i_2.k(appCoroutineDispatchers.ioDispatcher) {
            agentRepository.reportAgentEvent(parameters)
        }
    }

}
