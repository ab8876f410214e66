/*
 * Sends a RequestRemindUser through OmsService.remindUser on the IO dispatcher and suspends the
 * caller until it finishes.
 */
package orderdetails

import javax.inject.Inject

import app.data.remote.OmsService
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.Interactor
import com.alveza.mhcpanel.data.models.request.RequestRemindUser
import kotlinx.coroutines.withContext

class RemindUserUseCase @Inject constructor(
    private val repository: OmsService,
    private val dispatchers: AppCoroutineDispatchers
) : Interactor<RequestRemindUser>() {

    /**
     * The Unit return type makes the lambda's last expression coerce to Unit, so whatever
     * remindUser returns is dropped.
     */
    override suspend fun execute(params: RequestRemindUser): Unit = withContext(dispatchers.ioDispatcher) {
        repository.remindUser(params)
    }
}
