package app.payments

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo

class AayuCardsFlow(
    dispatchers: AppCoroutineDispatchers,
    private val aayuCardsRepo: AayuCardsRepo,
) : FlowUseCase<Unit, Any?>(dispatchers.computationDispatcher) {
    /**
     * Takes no input; Unit only fills FlowUseCase's parameter type for this repository stream.
     */
    override fun execute(parameters: Unit) = aayuCardsRepo.observeWelviVikItems()
}
