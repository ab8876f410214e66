/*
 * Exposes the repository's stream of WelviVikItem lists as a parameterless FlowUseCase, giving the
 * base class the computation dispatcher rather than the IO one.
 */
package app.payments

import javax.inject.Inject

import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.injection2.AayuCardsRepo
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem

class AayuCardsFlow @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val aayuCardsRepo: AayuCardsRepo,
) : FlowUseCase<Unit, List<WelviVikItem>>(dispatchers.computationDispatcher) {
    override fun execute(parameters: Unit) = aayuCardsRepo.observeWelviVikItems()
}
