/*
 * Presents dashboard state for the signed-in agent, parsing the agent record from the JSON stored
 * in settings and starting background sync, observation and cleanup work from init, all inside
 * viewModelScope. Use-case flows are collected in coroutines that copy their successful values
 * into LiveData or StateFlow fields, which the screen observes. What gets started depends on the
 * stored settings: the workplace type picks earnings sync or order and profile-progress badges,
 * and locked and retry flags add token and contact work. Public methods relaunch individual
 * fetches on the IO dispatcher on demand.
 */
package app.dashboard

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.deeplink.DeeplinkNavigator
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import app.messages.ObserveFenroLixUseCase
import app.notifications2.GetNotificationsUseCase
import app.notifications2.ObserveNotificationFlowUseCase
import app.notifications2.RefreshNotificationsUseCase
import app.notifications2.SetNotificationsEnabledUseCase
import app.nudges.FetchNudgesWorker
import app.patient.data.PatientDataStore
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.usecase.AgentStatsUseCase
import app.usecase.AndroidDeviceUseCase
import app.usecase.DeleteApplicationFilesUseCase
import app.usecase.FetchAgentDataUseCase
import app.usecase.FetchAgentProfileUseCase
import app.usecase.ObserveAgentAvailabilityUseCase
import app.usecase.ObserveAgentFlowUseCase
import app.usecase.ObserveAgentProfileProgress
import app.usecase.ObserveAgentUseCase
import app.usecase.RefreshAgentUseCase
import app.usecase.RefreshAgentUseCase2
import app.usecase.SyncAgentUseCase
import app.wallet.RefreshWalletUseCase
import app.util3.Logger2
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.response.UserPropertiesResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import dashboard.FetchAppConfigUseCase
import topics.TopicSubscriptionApi as FcmTopicSubscriber
import firebase.work.FirebaseCleanupWork
import firebase.work.FirebaseInitAction
import app.auth.model.cancelIfActive
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.signin.DorreLioDelegate as AgentSignInDelegate
import app.mappings.VerificationHelper.isLabWorkPlace
import app.mappings.VerificationHelper.isPharmaWorkPlace
import app.events.Result
import kotlinx.coroutines.flow.collect

/**
 * Sign-in members are delegated to dorreLioViewModelDelegate. Everything started in init is
 * bound to viewModelScope.
 */
class DashboardViewModel @Inject constructor(
    dorreLioViewModelDelegate: AgentSignInDelegate,
    fetchFcmTokenUseCase: FirebaseCleanupWork,
    internal val dispatchers: AppCoroutineDispatchers,
    internal val agentPreferences: SettingsStore,
    internal val sehatSathiAnalytics: AnalyticsTracker,
    internal val authenticateFirestoreTokenUseCase: FirebaseInitAction,
    private val observeAgentStatusUseCase: ObserveAgentAvailabilityUseCase,
    internal val fetchDistributorYesterdayEarningsUseCase: RefreshAgentUseCase,
    private val fetchAgentDataUseCase: FetchAgentDataUseCase,
    internal val loadAgentProfilePicUseCase: ObserveAgentFlowUseCase,
    private val agentPicsUseCase: FetchAgentProfileUseCase,
    private val observeAgentPicUpdatedUseCase: ObserveAgentUseCase,
    private val syncNotificationDataUseCase: RefreshNotificationsUseCase,
    internal val notificationMarkAsReceivedUseCase: GetNotificationsUseCase,
    private val submitPendingSuggestionsUseCase: SyncAgentUseCase,
    private val observeNotificationsUnreadCountUseCase: ObserveNotificationFlowUseCase,
    private val observeOngoingOmsOrder: ObserveFenroLixUseCase,
    private val fetchAgentNotificationsUseCase: SetNotificationsEnabledUseCase,
    internal val fcmTopicSubscriber: FcmTopicSubscriber,
    private val syncContactsUseCase: AndroidDeviceUseCase,
    private val fetchUserPropertiesUseCase: AgentStatsUseCase,
    internal val markRemotePendingEventClear: RefreshAgentUseCase2,
    private val fetchAppConfigUseCase: FetchAppConfigUseCase,
    internal val logger: Logger2,
    private val observeAgentProfileProgress: ObserveAgentProfileProgress,
    private val sehatSathiNavigator: DeeplinkNavigator,
    internal val fetchSubscriptionNudges: FetchNudgesWorker,
    private val agentWalletDataUseCase: RefreshWalletUseCase,
    private val deleteApplicationFilesUseCase: DeleteApplicationFilesUseCase
) : ViewModel(),
    AgentSignInDelegate by dorreLioViewModelDelegate {
    // Holds the running picture download so that the next downloadAgentPics call can hand it to
    // cancelIfActive before replacing it.
    private var picDownloadJob: Job? = null
    // Seeded with the agent parsed from the stored JSON at construction, so observers get a value
    // before any refresh.
    @JvmField val agentLiveData = MutableLiveData<Agent>(
        Gson().fromJson(agentPreferences.authSecret, AgentTypeToken().type),
    )

    // Starts at 0 and is only updated by observeProfileProgress, which runs just for lab or
    // pharmacy workplaces.
    @JvmField val badgeCount = MutableLiveData(0)
    @JvmField val messageLive = MutableLiveData<String>()

    val loadingLive = MutableLiveData(true)
    @JvmField val loadingState: LiveData<Boolean> = loadingLive

    private val eventLive = MutableLiveData<ValueHolder<SnackBarMessage>>()

    // Starts as a default AgentStatus and is overwritten with each status that observeAgentStatus
    // collects.
    val agentStatusFlow: MutableStateFlow<AgentStatus> = MutableStateFlow(AgentStatus())

    // Has no initial value, so observers see nothing until the first successful unread count
    // arrives.
    val notificationCount = MutableLiveData<Int>()
    val unreadCountState: LiveData<Int> = notificationCount

    /** The unread count is left off the toolbar badge while the agent has notifications turned off. */
    fun shouldSkipBadgeUpdate(): Boolean = !agentPreferences.isNotificationsEnabled

    // Only fed by observeOmsUnreadCount, so for agents outside lab or pharmacy workplaces it never
    // receives a value.
    val orderCount = MutableLiveData<Int>()
    val orderCountState: LiveData<Int> = orderCount


    private val signInResultLive = MutableLiveData<ValueHolder<Boolean>>()

    val signInResult: LiveData<ValueHolder<Boolean>> = signInResultLive

    private val isRetry = agentPreferences.userName == "Retry"

    private val userPropertiesEventsLive = MutableLiveData<ValueHolder<List<UserPropertiesResponse.Events>>>()

    /** The analytics events that the agent's user properties carry, for the screen to send. */
    val userPropertiesEvents: LiveData<ValueHolder<List<UserPropertiesResponse.Events>>> = userPropertiesEventsLive

    // Subclassing TypeToken keeps the generic type available at runtime so Gson can build the
    // right target type.
    private class AgentTypeToken : TypeToken<Agent>()

    // Needed so Gson parses each list element as PatientBodyTag rather than as a generic map,
    // since List's element type is erased.
    private class PatientBodyTagListToken : TypeToken<List<PatientBodyTag>>()

    init {
        /**
         * Parsed again here because the workplace type decides which coroutines init launches
         * below.
         */
        val agent: Agent = Gson().fromJson(
            agentPreferences.authSecret,
            AgentTypeToken().type,
        )
        val isLabOrPharma = isPharmaWorkPlace(agent.workPlaceType) || isLabWorkPlace(agent.workPlaceType)
        viewModelScope.launch(dispatchers.ioDispatcher) {
            submitPendingSuggestionsUseCase(Unit)
        }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            syncNotificationDataUseCase(Unit)
        }
        viewModelScope.launch {
            observeNotificationsUnreadCount()
        }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            markAsReceived()
        }
        viewModelScope.launch {
            observeAgentPicUpdated()
        }

        viewModelScope.launch {
            loadNavIcon()
        }

        /**
         * Called on the constructing thread, before the coroutine below starts collecting the same
         * use case's flow.
         */
        observeAgentStatusUseCase.invoke(Unit)

        viewModelScope.launch {
            observeAgentStatus()
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            authenticateFirestoreToken()
        }

        /**
         * Picks the work by workplace: a pharmacy or lab workplace gets the order-count and
         * profile-progress observers, any other workplace gets the yesterday-earnings fetch on IO
         * instead; the two sets never both run.
         */
        if (!isLabOrPharma) {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                fetchDistributorYesterdayEarnings()
            }
        } else {
            viewModelScope.launch {
                observeOmsUnreadCount()
            }
            viewModelScope.launch {
                observeProfileProgress()
            }
        }

        /**
         * Runs synchronously inside init, and only when the stored locked flag is set.
         */
        if (agentPreferences.isLocked) {
            fetchFcmTokenUseCase.execute(Unit)
        }

        viewModelScope.launch { observeAgent() }

        /**
         * Contacts are synced only when isRetry was true at construction, that is when the stored
         * user name equalled the literal compared above.
         */
        if (isRetry) {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                syncContactsUseCase(Unit)
            }
        }

        /**
         * Shares the public method, so init and later callers each start their own IO launch.
         */
        fetchAppConfiguration()

        viewModelScope.launch(dispatchers.ioDispatcher) {
            syncUserProperties()
        }
        viewModelScope.launch {
            fetchScreenSpecificNudges()
        }

        viewModelScope.launch {
            agentPreferences.observeDarkMode().collectLatest { isDarkModeEnabled ->
                if (isDarkModeEnabled) {
                    agentWalletDataUseCase.invoke(Unit)
                    agentPreferences.setAppVisible(false)
                }
            }
        }

        /**
         * The listed folder names are passed as one list; the empty collect drains the returned
         * flow and ignores its values.
         */
        viewModelScope.launch {
            val appPath =
                listOf("share messages", "inventory", "posters", "reminder", "agent documents")
            deleteApplicationFilesUseCase(appPath).collect {
            }
        }
    }

    // Called both by the screen and by observeAgentPicUpdated, so repeated picture updates restart
    // rather than stack downloads.
    fun downloadAgentPics() {
        picDownloadJob.cancelIfActive()
        picDownloadJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            agentPicsUseCase.invoke(Unit)
        }
    }

    fun fetchAgentNotifications() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            fetchAgentNotificationsUseCase.invoke(false)
        }
    }

    // Each call launches a new coroutine; calls made close together are not merged.
    fun fetchAppConfiguration() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            fetchAppConfigUseCase(Unit).collect {}
        }
    }

    // The flow is collected only to drive the fetch; emitted values are discarded, so results must
    // reach the UI through other observed state.
    fun refreshAgentData() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            fetchAgentDataUseCase(Unit).collect {}
        }
    }

    // Runs on IO: existing body tag translations are deleted first, then the JSON list is parsed
    // and each tag saved; for example a two-element JSON array produces two saveBodyTag calls
    // after the delete.
    fun removeAndReEnterBodyTags(string: String?) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            PatientDataStore.getInstance().deleteBodyTagTranslations()

            val patientBodyTags: List<PatientBodyTag> = Gson().fromJson(
                string,
                PatientBodyTagListToken().type,
            )

            patientBodyTags.forEach {
                PatientDataStore.getInstance().saveBodyTag(it)
            }
        }
    }

    /** Each unread notification count is shown on the notifications badge. */
    private suspend fun observeNotificationsUnreadCount() {
        // Failures and other non-success results are dropped, so the badge keeps the last
        // successful count; postValue lets the update come from whatever thread emits.
        observeNotificationsUnreadCountUseCase(Unit).collect { result ->
            (result as? Result.Success)?.let { notificationCount.postValue(it.data) }
        }
    }

    /** A change of the agent's pictures downloads them again. */
    private suspend fun observeAgentPicUpdated() {
        // Only a success carrying true starts a download; false or a failed result does nothing.
        observeAgentPicUpdatedUseCase(Unit).collect { result ->
            if ((result as? Result.Success)?.data == true) downloadAgentPics()
        }
    }

    private suspend fun observeAgentStatus() {
        // Emissions that are not AgentStatus instances are skipped, leaving agentStatusFlow at its
        // previous value.
        observeAgentStatusUseCase.flow.collect { status ->
            (status as? AgentStatus)?.let { agentStatusFlow.value = it }
        }
    }

    /** Each count of ongoing online orders is shown on the orders badge. */
    private suspend fun observeOmsUnreadCount() {
        observeOngoingOmsOrder(Unit).collect { result ->
            (result as? Result.Success)?.let { orderCount.postValue(it.data) }
        }
    }

    /** The profile completion percentage is shown as the badge count. */
    private suspend fun observeProfileProgress() {
        // Invoked before collecting, in the same order as the status observer in init.
        observeAgentProfileProgress.invoke(Unit)
        // collectLatest drops work for an older value once a newer one arrives; a value of 60 is
        // posted as 60 unchanged.
        observeAgentProfileProgress.flow.collectLatest { badgeCount.postValue(it) }
    }

    /**
     * The Firebase properties go to analytics as user properties, the MoEngage ones as attributes,
     * and the events are handed on to the screen.
     */
    private suspend fun syncUserProperties() {
        // Returns without posting anything when the call does not succeed or its data is not a
        // UserPropertiesResponse, so userPropertiesEvents then stays empty.
        val response = (fetchUserPropertiesUseCase(Unit) as? Result.Success)?.data as? UserPropertiesResponse ?: return
        response.firebaseProperties.forEach { sehatSathiAnalytics.setUserProperty(it.name, it.value) }
        response.moeProperties.forEach { sehatSathiAnalytics.setUserPropertyValue(it.name, it.value) }
        // Posted last, after both property lists have been applied to the tracker.
        userPropertiesEventsLive.postValue(ValueHolder(response.events))
    }
}
