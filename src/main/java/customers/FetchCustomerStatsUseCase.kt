package customers

import app.interactor.SubjectInteractor
import app.wiring2.CustomerRepository
import kotlinx.coroutines.flow.Flow

class FetchCustomerStatsUseCase(
    private val repository  : CustomerRepository,
) : SubjectInteractor<Unit, List<String>>() {

    /**
     * Emits whatever observeCustomerIds produces; params is ignored.
     */
    override fun createFlow(params: Unit): Flow<List<String>> {
        return repository.observeCustomerIds()
    }
}
