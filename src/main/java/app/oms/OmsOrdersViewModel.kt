/*
 * Backs the orders screen's state: on creation it streams the shop profile into profileLiveData
 * and reads header visibility from remote config. fetchOrders and updateStoreOnlineStatus each run
 * a use case and drive the loading or refreshing flags, the latter also posting an error snackbar
 * on failure. Page choice flows out through pageRequestLive, while pendingPage is simply stored.
 */
package app.oms

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth.model.cancelIfActive
import app.deeplink.DeeplinkNavigator
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.Result as InvokeStatus
import app.events.InvokeSuccess
import app.events.ValueHolder
import app.orders2.UpdateOrderPairUseCase
import app.providers.UpdateStoreOnlineStatusUseCase
import remoteconfig.RemoteConfig
import app.snackbar.SnackBarMessage
import app.coroutines.internal.PagerStyler
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.usecase.ObserveOmsProfileUseCase

class OmsOrdersViewModel @Inject constructor(
    private val observeShopProfileUseCase: ObserveOmsProfileUseCase,
    private val updateStoreOnlineStatus: UpdateStoreOnlineStatusUseCase,
    private val fetchOrdersUseCase: UpdateOrderPairUseCase,
    private val dispatchers: AppCoroutineDispatchers,
    val sehatSathiNavigator: DeeplinkNavigator,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    val shopProfileResult: LiveData<ValueHolder<NavDirections>> = MutableLiveData()

    val ordersLoading = MutableLiveData(false)

    val ordersRefreshing = MutableLiveData(false)
    private val errorMessage = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val errorMessageLive : LiveData<ValueHolder<SnackBarMessage>> = errorMessage
    private val _profileLiveData = MutableLiveData<OmsProfile>()
    val profileLiveData : LiveData<OmsProfile> = _profileLiveData

    val headerVisible = MutableStateFlow(true)

    private val _successEvent = MutableLiveData<ValueHolder<Unit>>()
    val successEventLive: LiveData<ValueHolder<Unit>> = _successEvent

    private val _onlineStatusChanged = MutableLiveData<Boolean>()
    val onlineStatusChangedLive : LiveData<Boolean> = _onlineStatusChanged
    /**
     * Returns the same MutableLiveData that backs onlineStatusChangedLive, so callers can write
     * the value that the read-only view shows.
     */
    val onlineStatusChanged: MutableLiveData<Boolean> get() = _onlineStatusChanged

    private var updateJob: Job? = null

    private val _pageRequest = MutableLiveData<ValueHolder<Int>>()

    val pageRequestLive: LiveData<ValueHolder<Int>> = _pageRequest

    /**
     * Set to the selected position by the pager's page-change callback; this class only stores it.
     */
    var pendingPage: Int? = null

    /**
     * Uses setValue rather than postValue, so it must be called on the main thread.
     */
    fun selectPage(page: Int) {
        _pageRequest.value = ValueHolder(page)
    }

    init {
        // Invokes the profile use case once before collecting its flow, and posts each profile
        // because this coroutine runs on the IO dispatcher.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeShopProfileUseCase(Unit)
            observeShopProfileUseCase.flow.collectLatest {
                _profileLiveData.postValue(it)
            }
        }
        // Runs on viewModelScope's main dispatcher; the header stays visible (true) until the
        // remote config value replaces it.
        viewModelScope.launch {
            headerVisible.update {
                remoteConfig.getBoolean("OMS_LISTING_HEADER_VISIBILITY")
            }
        }
    }

    /**
     * isRefreshing picks the flag: true drives ordersRefreshing, false ordersLoading; e.g.
     * fetchOrders(false) posts ordersLoading true, then false once the status is no longer
     * Loading.
     */
    fun fetchOrders(isRefreshing: Boolean) {
        // Any previous fetch goes through cancelIfActive before updateJob is replaced, so only the
        // newest job is tracked.
        updateJob.cancelIfActive()
        updateJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            if (isRefreshing) {
                ordersRefreshing.postValue(true)
            } else {
                ordersLoading.postValue(true)
            }
            val status = fetchOrdersUseCase(isRefreshing to null)
            // The flag stays set only while the resolved status is still loading
            (if (isRefreshing) ordersRefreshing else ordersLoading).postValue(
                PagerStyler.unwrap(status) is InvokeStatus.Loading
            )
        }
    }

    /** A pull to refresh, or a retry: the orders are fetched again, with the refresh indicator. */
    fun onRefresh() = fetchOrders(true)

    fun updateStoreOnlineStatus(request: RequestUpdateStoreOnlineStatus) {
        // Raised at once, before collection starts, so the loading flag shared with order fetches
        // also covers this request.
        ordersLoading.postValue(true)
        viewModelScope.launch {
            // Statuses that are neither success nor error, such as loading, leave the flag as it
            // is.
            updateStoreOnlineStatus.invoke(request).collect {
                if (it is InvokeSuccess<*>) {
                    ordersLoading.postValue(false)
                }
                if (it is InvokeError) {
                    ordersLoading.postValue(false)
                    errorMessage.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = R.string.general_network_issue_with_assurance,
                            )
                        )
                    )
                    // After the error snackbar, a success event is also posted; the success branch
                    // posts none.
                    _successEvent.postValue(ValueHolder(Unit))

                }
            }
        }
    }
}
