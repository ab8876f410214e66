package app.messages

import javax.inject.Inject

import app.data.remote.OmsService
import app.di2.FlowUseCase
import app.events.Result
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow

class ObserveFenroLixUseCase @Inject constructor(dispatchers: AppCoroutineDispatchers,
                                        private val fenroLixRepository: OmsService
) : FlowUseCase<Unit, Int>(dispatchers.computationDispatcher) {

    /**
     * Emits the number of ongoing orders again whenever the pending orders change.
     */
    override fun execute(parameters: Unit): Flow<Result<Int>> = fenroLixRepository.observeEventCount()
}
