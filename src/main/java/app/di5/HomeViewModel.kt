/*
 * Holds the home screen's state: the agent read from a JSON string in settings, LiveData for
 * loading, dashboard items, navigation, toasts and share enabling, a shared flow of share
 * messages, and a state flow of the snackbars to show. Construction launches separate coroutines
 * for observeDashboardConfig, loadProfileSetting, setupUserProperties, observeAppUpdates and
 * reportDeviceInfoEvent, and fetches the floating snackbar configuration. For store work places it
 * also starts order notifications. Snackbar data goes from fetchFloatingSnackbar into a private
 * state flow, and ShowableSnackbarFlow filters that flow into the public list.
 */
package app.di5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.signin.DorreLioDelegate
import app.analytics.AnalyticsTracker
import buildinfo.BuildConfigData
import app.cache.OmsProfileRepository
import app.dispatchers.AppCoroutineDispatchers
import app.events.Event
import app.events.InvokeSuccess
import app.events.watchStatus
import app.di2.GetFloatingSnackbarConfigurationUseCase
import app.paging.LanguageHelper
import app.deeplink.DeeplinkNavigator
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.orders.OngoingOrderNotificationUseCase
import app.orders.UploadQuaraDorTaskUseCase
import app.usecase.ReportEventUseCase
import app.util4.AppUtils
import app.mappings.VerificationHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager
import com.alveza.mhcpanel.data.models.request.FloatingSnackbarConfigurationRequest
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse.SnackBar
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import dashboard.ObserveDashboardConfigUseCase
import injection.GetShareMessageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.usecase.GetShopSettingsUseCase

/**
 * Every DorreLioDelegate member is forwarded to the injected dorreLioViewModelDelegate, so callers
 * reach that object through this view model.
 */
class HomeViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: DorreLioDelegate,
    internal val reportEventUseCase: ReportEventUseCase,
    internal val agentPreferences: SettingsStore,
    internal val analytics: AnalyticsTracker,
    internal val localeManager: LanguageHelper,
    private val dispatchers: AppCoroutineDispatchers,
    internal val observeDashboardConfigUseCase: ObserveDashboardConfigUseCase,
    internal val getShopSettingUseCase: GetShopSettingsUseCase,
    internal val boxOmsProfile: OmsProfileRepository,
    internal val inAppUpdateManager: InAppUpdateManager,
    internal val buildConfig: BuildConfigData,
    private val uploadQuaraDorTaskUseCase: UploadQuaraDorTaskUseCase,
    private val ongoingOrderNotificationUseCase: OngoingOrderNotificationUseCase,
    val getShareMessageUseCase: GetShareMessageUseCase,
    val sehatSathiNavigator: DeeplinkNavigator,
    private val getFloatingSnackbarConfigurationUseCase: GetFloatingSnackbarConfigurationUseCase
) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    /**
     * Init sets this to true. ShowToastOnBackPressCoroutine sets it false for 1.5 seconds after a
     * back press and then restores it.
     */
    var isFirstLaunch = false
    val isLoadingLiveData = MutableLiveData(false)
    val isRefreshingLiveData = MutableLiveData(false)
    /**
     * The initial value is parsed by Gson from the stored authSecret string as a nullable Agent,
     * so a missing stored string leaves the value null.
     */
    @JvmField
    val agentLiveData = MutableLiveData<Agent?>(
        Gson().fromJson(
            agentPreferences.authSecret,
            object : TypeToken<Agent?>() {}.type
        )
    )
    /**
     * The non-null assertion throws when agentLiveData holds null. Init calls this, so
     * constructing the view model requires a stored agent.
     */
    val getAgent: Agent get() = agentLiveData.value!!

    val errorEventLiveData = MutableLiveData<Event<NavDirections>>()
    val dashboardItemsLiveData = MutableLiveData<List<DashboardConfig.DashboardItem>>(listOf())
    val navigationEventLiveData = MutableLiveData<Event<Unit>>()
    val toastEventLiveData = MutableLiveData<Event<SnackBarMessage>>()
    @JvmField
    val shareEnabledLiveData = MutableLiveData<Boolean>(false)
    /**
     * The default MutableSharedFlow has no replay and no buffer. A message emitted while nothing
     * collects is dropped, and emit suspends until every current subscriber has taken it.
     */
    val shareMessageFlow = MutableSharedFlow<ShareMessageViewState?>()

    private val floatingSnackbarFlow = MutableStateFlow<FloatingSnackbarConfigurationResponse?>(null)
    /**
     * Starts empty and keeps the upstream alive for 2000 ms after the last subscriber leaves. A
     * quick resubscribe therefore reuses the running collection instead of restarting it.
     */
    @JvmField
    val snackbarsStateFlow: StateFlow<List<SnackBar>> =
        floatingSnackbarFlow.showableSnackbarFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(2000),
            listOf()
        )
    var floatingSnackbarHeight: Float? = null
    var isScreenActive: Boolean = false

    /**
     * The launched coroutines run independently, so their order of completion is not fixed. The
     * store check below runs synchronously during construction.
     */
    init {
        isFirstLaunch = true
        viewModelScope.launch {
            observeDashboardConfig()
        }
        viewModelScope.launch {
            loadProfileSetting()
        }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            setupUserProperties()
        }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeAppUpdates()
        }
        viewModelScope.launch {
            reportDeviceInfoEvent()
        }
        fetchFloatingSnackbar()
        if (VerificationHelper.isStoreWorkPlace(getAgent.workPlaceType)) {
            // Runs on every construction for store work places, before the first-launch check.
            ongoingOrderNotificationUseCase(Unit)
            // The first launch only records the timestamp; later launches upload the store pictures
            if (agentPreferences.getFirstLaunchTime() == 0L) {
                agentPreferences.setFirstLaunchTime(System.currentTimeMillis())
            } else {
                uploadQuaraDorTaskUseCase(Unit)
            }
        }
    }

    /**
     * The request uses the version code and the language read at call time. Each call launches a
     * new coroutine, so calling again refetches with the current language.
     */
    fun fetchFloatingSnackbar() {
        val floatingSnackbarRequest = FloatingSnackbarConfigurationRequest(
            appVersionCode = buildConfig.versionCode,
            locale = localeManager.language
        )
        viewModelScope.launch {
            getFloatingSnackbarConfigurationUseCase(floatingSnackbarRequest)
                .watchStatus {
                    // Only success changes state. Loading or error states leave the previous
                    // configuration, and the list derived from it, in place.
                    if (this is InvokeSuccess) {
                        val floatingSnackbarConfiguration = data
                        // Replaces the old value outright. A StateFlow does not re-emit a value
                        // equal to the current one, so an unchanged configuration does not refresh
                        // subscribers.
                        floatingSnackbarFlow.update { floatingSnackbarConfiguration }
                        // Launched as its own coroutine so the watchStatus block is not held up by
                        // the config update.
                        viewModelScope.launch {
                            updateFloatingSnackbarConfig(floatingSnackbarConfiguration)
                        }
                    }
                }
        }
    }

    /**
     * Wraps the string resource in a SnackBarMessage and posts it as an event on
     * toastEventLiveData. The share-message collector uses this for failures.
     */
    fun showMessageToast(stringRes: Int) {
        AppUtils.postEvent(
            toastEventLiveData,
            SnackBarMessage(
                msgResId = stringRes
            )
        )
    }

    /**
     * Maps the floating snackbar configuration to a Flow that emits a List<SnackBar>.
     * Only the snackbars whose showSnack property is true are included in the emitted list.
     *
     * @return A Flow that emits List<SnackBar> based on the showSnack boolean property.
     */
    private fun Flow<FloatingSnackbarConfigurationResponse?>.showableSnackbarFlow(): Flow<List<SnackBar>> {
        return ShowableSnackbarFlow(this)
    }

    /**
     * A custom Flow implementation that emits only the Snackbars that should be shown.
     *
     * @param upstream The upstream Flow that emits FloatingSnackbarConfigurationResponse values.
     */
    private class ShowableSnackbarFlow(
        private val upstream: Flow<FloatingSnackbarConfigurationResponse?>
    ) : Flow<List<SnackBar>> {
        /**
         * Each collection subscribes to the upstream anew, passing every value through a fresh
         * ShowableSnackbarCollector.
         */
        override suspend fun collect(collector: FlowCollector<List<SnackBar>>) {
            upstream.collect(ShowableSnackbarCollector(collector))
        }
    }

    /**
     * A custom FlowCollector that processes FloatingSnackbarConfigurationResponse values and emits a List<SnackBar>.
     *
     * @param downstream The downstream FlowCollector.
     */
    private class ShowableSnackbarCollector(
        private val downstream: FlowCollector<List<SnackBar>>
    ) : FlowCollector<FloatingSnackbarConfigurationResponse?> {
        /**
         * Example: a configuration with three snackbars where only the second has showSnack true
         * emits a one-element list. The initial null value of floatingSnackbarFlow emits an empty
         * list.
         */
        override suspend fun emit(value: FloatingSnackbarConfigurationResponse?) {
            // Extract Snackbars from the configuration, if there is one.
            val snackbars = value?.snackbars

            // Filter the Snackbars to include only those where showSnack is true; no list gives an empty one.
            val visibleSnackbars = snackbars?.filter { it.showSnack } ?: emptyList()

            // Emit the filtered list to the downstream collector.
            downstream.emit(visibleSnackbars)
        }
    }
}
