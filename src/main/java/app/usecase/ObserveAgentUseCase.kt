/*
 * Flow use case that is given the computation dispatcher. For a Unit parameter it simply returns
 * the panel repository's observeFlag stream of Result values.
 */
package app.usecase

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.FlowUseCase
import app.events.Result
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow

class ObserveAgentUseCase @Inject constructor(
        private val agentRepository: PanelRepository,
        dispatchers: AppCoroutineDispatchers
): FlowUseCase<Unit, Any?>(dispatchers.computationDispatcher) {

    override fun execute(params: Unit): Flow<Result<Any?>>  = agentRepository.observeFlag()

}
