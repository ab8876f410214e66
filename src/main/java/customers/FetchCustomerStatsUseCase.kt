/*
 * Exposes the repository's stream of customer ids as this interactor's flow; the Unit params are
 * ignored and no dispatcher switch is applied here.
 */
package customers

import app.interactor.SubjectInteractor
import app.wiring2.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchCustomerStatsUseCase @Inject constructor(
    private val repository  : CustomerRepository,
) : SubjectInteractor<Unit, List<String>>() {

    override fun createFlow(params: Unit): Flow<List<String>> {
        return repository.observeCustomerIds()
    }
}
