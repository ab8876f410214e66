/*
 * Submits a RequestPharmacyFirstSeen built from the stored user email and the integer parameter.
 * The repository call runs on the IO dispatcher.
 */
package app.messages

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import app.orders.OrdersRepository
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.request.RequestPharmacyFirstSeen
import kotlinx.coroutines.withContext

class UpdatePharmacyFirstSeenUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<Int>() {
    override suspend fun execute(parameters: Int) {
        return withContext(dispatchers.ioDispatcher) {
            // userEmail is read at call time, so the request carries whatever email the settings
            // hold when execute runs.
            ordersRepository.submitPharmacyFirstSeen(RequestPharmacyFirstSeen(agentPreferences.userEmail, parameters))
        }
    }
}
