package app.nudges

import agentdata.PanelRepository
import app.interactor.SubjectInteractor

class NudgesStateQuery(private val agentRepository: PanelRepository) : SubjectInteractor<String, Any?>() {

    /**
     * Each call builds a separate repository flow for the screen key in params.
     */
    override fun createFlow(params: String) = agentRepository.getScreenSpecificNudges(params)
}
