/*
 * Fetches the floating snackbar configuration for a request from PanelRepository. The fetch runs
 * on the io dispatcher of AppCoroutineDispatchers, so the caller's thread does not run it.
 */
package app.di2

import javax.inject.Inject

import agentdata.PanelRepository
import app.dispatchers.AppCoroutineDispatchers
import app.interactor.InvokeResultInteractor
import com.alveza.mhcpanel.data.models.request.FloatingSnackbarConfigurationRequest
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse
import kotlinx.coroutines.withContext

class GetFloatingSnackbarConfigurationUseCase @Inject constructor(
    private val agentRepository: PanelRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : InvokeResultInteractor<FloatingSnackbarConfigurationRequest, FloatingSnackbarConfigurationResponse>() {
    /**
     * The return type is inferred from the repository call, which withContext passes through
     * unchanged.
     */
    override suspend fun execute(request: FloatingSnackbarConfigurationRequest) =
        withContext(dispatchers.ioDispatcher) {
            agentRepository.fetchFloatingSnackbarConfiguration(request)
        }
}
