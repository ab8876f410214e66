/*
 * Passes its String parameter unchanged to getScreenSpecificNudges and uses the returned flow as
 * the interactor's stream of nudge lists.
 */
package app.nudges

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge

class NudgesStateQuery @Inject constructor(private val agentRepository: PanelRepository) : SubjectInteractor<String, List<ScreenSpecificNudge>>() {

    override fun createFlow(params: String) = agentRepository.getScreenSpecificNudges(params)
}
