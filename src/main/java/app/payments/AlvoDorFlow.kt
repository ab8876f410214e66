/*
 * Exposes one WelviVikItem stream for a String, which is passed unchanged to observeAlvoDor, and
 * gives the base class the computation dispatcher.
 */
package app.payments

import javax.inject.Inject

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem

class AlvoDorFlow @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val aayuCardsRepo: AayuCardsRepo
) : FlowUseCase<String, WelviVikItem>(dispatchers.computationDispatcher) {

    override fun execute(parameters: String) = aayuCardsRepo.observeAlvoDor(parameters)
}
