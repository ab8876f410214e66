package app.messages

import app.data.remote.OmsService
import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.flow.Flow

class ObserveFenroLixUseCase(dispatchers: AppCoroutineDispatchers,
                                        private val fenroLixRepository: OmsService
) : FlowUseCase<Unit, Unit>(dispatchers.computationDispatcher) {

    /**
     * Each Unit emission is only a change signal, and no count value is carried.
     */
    override fun execute(parameters: Unit): Flow<Unit> = fenroLixRepository.observeEventCount()
}
