/*
 * Holds one status request and, when execute is called, sends it through the given use case's
 * repository, returning that call's result.
 */
package app.providers

import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus

class UpdateStoreOnlineStatusWork(
    private val executor: UpdateStoreOnlineStatusUseCase,
    private val status: RequestUpdateStoreOnlineStatus
) {

    suspend fun execute() =
        executor
            .repository
            .updateStoreOnlineStatus(status)
}
