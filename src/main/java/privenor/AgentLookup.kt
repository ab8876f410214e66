/*
 * Supplies, for a string key, the repository's flow of a possibly null uncertain common item.
 */
package privenor

import javax.inject.Inject
import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem

class AgentLookup @Inject constructor(private val agentRepository: PanelRepository) : SubjectInteractor<String, UncertainCommonItem?>() {

  override fun createFlow(params: String) = agentRepository.getUncertainCommonItem(params)
}
