/*
 * Fetches medicine substitutes from the orders repository for a request and maps each result into
 * a substitutes view state, keeping the repository's order. It hands the injected IO dispatcher to
 * the SuspendUseCase base class.
 */
package domain.usecase.medicinesubstitute

import javax.inject.Inject

import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.orders.OrdersRepository
import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.domain.viewstate.substitutes.toSubstitutesViewState

class MedicineSubstituteUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    dispatchers: AppCoroutineDispatchers,
) : SuspendUseCase<RequestMedicineSubstitute, List<SubstitutesViewState>>(dispatchers.ioDispatcher) {

    /**
     * An empty repository result yields an empty list, and any exception from fetchSubstitutes
     * propagates out of this method unchanged.
     */
    override suspend fun execute(parameter: RequestMedicineSubstitute): List<SubstitutesViewState> {
        return ordersRepository.fetchSubstitutes(parameter)
            .map { it.toSubstitutesViewState() }
    }

}
