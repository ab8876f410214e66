package app.payments

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo

class AlvoDorFlow(
    dispatchers: AppCoroutineDispatchers,
    private val aayuCardsRepo: AayuCardsRepo
) : FlowUseCase<String, Any?>(dispatchers.computationDispatcher) {

    /**
     * The string parameter goes to the repository unchanged; the dispatcher is set by the
     * constructor argument.
     */
    override fun execute(parameters: String) = aayuCardsRepo.observeAlvoDor(parameters)
}
