/*
 * Exposes the repository's QuaraDor list as a flow, and hands the I/O dispatcher to the
 * FlowUseCase base.
 */
package quarador

import javax.inject.Inject

import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.di2.FlowUseCase
import app.providers2.QuaraDorRepo
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveQuaraDorUseCase @Inject constructor(
    private val repository: QuaraDorRepo,
    dispatchers: AppCoroutineDispatchers
) : FlowUseCase<Unit, List<QuaraDor>>(dispatchers.ioDispatcher) {

    /**
     * Each emitted list is wrapped in Result.Success. This mapping creates no error results, and
     * failures in the repository flow propagate as exceptions.
     */
    override fun execute(parameters: Unit): Flow<Result<List<QuaraDor>>> {
        return repository
            .getAllQuaraDor()
            .map { Result.Success(it) }
    }

}
