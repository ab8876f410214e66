/*
 * Collects the consultation paging flow, cached in the view model's scope, and submits each
 * emission to agentAdapter. While agentAdapter is null, emissions are dropped. observe suspends
 * until the flow completes or its coroutine is cancelled.
 */
package consultation.dashboard

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ObserveConsultationsCoroutine(private val fragment: ConsultationDashboardFragment) {
    suspend fun observe() {
        fragment.viewModel.fetchConsultationListUseCase.flow.distinctUntilChanged()
            .cachedIn(fragment.viewModel.viewModelScope)
            .flowOn(fragment.viewModel.dispatchers.ioDispatcher)
            .collect {
                fragment.agentAdapter?.submitData(it)
            }
    }
}
