/*
 * Observes share messages for one purpose as a stream of view states by wrapping the repository's
 * message flow in ShareMessageFlow with the stored agent and the caller's args.
 */
package injection

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import kotlinx.coroutines.flow.Flow

class ObserveShareMessageByPurposeUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    private val agentPreferences: SettingsStore,
): SubjectInteractor<ObserveShareMessageByPurposeUseCase.ObserveShareMessageParams, List<ShareMessageViewState>>() {
    override fun createFlow(params: ObserveShareMessageParams): Flow<List<ShareMessageViewState>> {
        // The agent is parsed once, when the flow is created, so later changes to the stored agent
        // do not reach this flow.
        val agent = Gson().fromJson<Agent>(agentPreferences.authSecret, ObserveAgentTypeToken().type)
        return ShareMessageFlow(agentRepository.getShareMessages(params.purpose),agent,params)
    }
    data class ObserveShareMessageParams(val purpose:String, val args: ShareMessageArgs) {
        override fun toString() = "Params(purpose=$purpose, args=$args)"
    }
}
