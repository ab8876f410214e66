package app.agentnotifications

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.dispatchers.AppCoroutineDispatchers
import app.notifications2.ObserveNotificationsUseCase
import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState
import kotlinx.coroutines.flow.Flow

/**
 * The agent's notifications screen: the paged notifications with their headers, and the states
 * that its layout binds (the empty state, shown once a load has found no notification; the first-load
 * progress; the pull-to-refresh spinner).
 */
class AgentRepository @Inject constructor(
    @Suppress("UNUSED_PARAMETER") dispatchers: AppCoroutineDispatchers,
    observeNotificationsUseCase: ObserveNotificationsUseCase
) : ViewModel() {
    @JvmField
    val refreshing = MutableLiveData(false)

    @JvmField
    val layoutVisible = MutableLiveData(false)

    /** True until the first notification row is bound. */
    @JvmField
    val loading = MutableLiveData(true)

    val notifications: Flow<PagingData<NotificationAndOfferViewState>> =
        observeNotificationsUseCase.flow.cachedIn(viewModelScope)

    init {
        observeNotificationsUseCase(ObserveNotificationsUseCase.Params(PagingConfig(PAGE_SIZE)))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
