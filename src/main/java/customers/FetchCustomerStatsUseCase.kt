package customers

import app.interactor.SubjectInteractor
import app.wiring2.CustomerRepository
import kotlinx.coroutines.flow.Flow

class FetchCustomerStatsUseCase(
    private val repository  : CustomerRepository,
) : SubjectInteractor<Unit, Any?>() {

    /**
     * Emits whatever observeCustomerIds produces; params is ignored.
     */
    override fun createFlow(params: Unit): Flow<Any?> {
        return repository.observeCustomerIds()
    }
}
