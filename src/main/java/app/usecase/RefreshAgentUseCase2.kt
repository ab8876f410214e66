/*
 * Suspending interactor that, for a Unit parameter, asks the panel repository to log the user out.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.Interactor

class RefreshAgentUseCase2 @Inject constructor(
        private val agentRepository: PanelRepository
): Interactor<Unit>() {

    override suspend fun execute(parameters: Unit) {
        agentRepository.logoutUser()
    }

}
