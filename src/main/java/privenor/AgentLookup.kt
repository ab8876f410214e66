package privenor

import agentdata.PanelRepository
import app.interactor.SubjectInteractor

/**
 * Exposes the repository lookup for one string key as a flow.
 */
class AgentLookup(private val agentRepository: PanelRepository) : SubjectInteractor<String>() {

  override fun createFlow(params: String) = agentRepository.getUncertainCommonItem(params)
}
