/*
 * Drives a screen for picking and activating a store website domain. Eleven sources (local state
 * flows, the observed website configuration, service charges and queued UI messages) are merged
 * into one view state that the screen collects. Availability checks and activation call use cases
 * whose event streams (idle, success, error) update the busy flags, validity and error messages.
 * On creation the view model reports a screen visit, starts observing the configuration and
 * fetches suggested domains, each reporting and fetching step in its own coroutine.
 */
package app.provider2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import flows.combine
import app.nudges.SetScreenNudgesDirtyWorker
import app.payments.ServiceChargeUseCase
import app.settings.SettingsStore
import app.usecase.ReportEventUseCase
import app.usecase.SetAgentOnlineUseCase
import app.website.ui.EditStoreWebsiteViewState as EditWebsiteViewState
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_website.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import prime.subscription.PurchaseServiceSubscription
import ui.message.UiMessage
import ui.message.UiMessageManager
import website.work.ActivateWebsiteDomainUseCase
import website.work.CheckWebsiteDomainUseCase
import website.work.FetchSuggestedDomainsUseCase
import website.work.ObserveWebsiteDomainsUseCase

class EditStoreWebsiteViewModel @Inject constructor(
    observeWebsiteConfiguration: ObserveWebsiteDomainsUseCase,
    internal val agentPreferences: SettingsStore,
    internal val fetchSuggestedWebsiteDomains: FetchSuggestedDomainsUseCase,
    private val checkWebsiteDomainAvailability: CheckWebsiteDomainUseCase,
    private val activateWebsiteDomain: ActivateWebsiteDomainUseCase,
    internal val fetchServiceChargeUseCase: ServiceChargeUseCase,
    internal val purchaseServiceSubscription: PurchaseServiceSubscription,
    private val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
    private val setScreenNudgesStateDirty: SetScreenNudgesDirtyWorker,
    internal val sehatSathiBuildConfig: BuildConfigData,
    internal val reportEventUseCase: ReportEventUseCase
) : ViewModel() {

    var isEdited = false

    /** True once the service charges were answered: leaving the screen after that counts as a pending payment. */
    var hasLoaded = false

    /**
     * Exposed in the view state as isRefreshing, not isLoading.
     */
    internal val isLoading = MutableStateFlow(value = false)
    /**
     * True while activation is in progress; exposed as the view state's isLoading.
     */
    private val isActivating = MutableStateFlow(value = false)
    private val isChecking = MutableStateFlow(value = false)
    private val isDomainValid = MutableStateFlow(value = false)
    /**
     * Exposed as hasApiCallMade: true once an availability answer exists for the current text.
     */
    private val isSubmitting = MutableStateFlow(value = false)
    internal val domainInput = MutableStateFlow(value = "")
    internal val suggestedDomains = MutableStateFlow(value = emptyList<EditWebsiteViewState.SuggestedDomain>())
    internal val errorMessenger = UiMessageManager()
    /**
     * Exposed as the view state's isError.
     */
    private val isPurchasing = MutableStateFlow(value = false)
    internal val serviceCharge = MutableStateFlow<ServiceChargeResponse?>(value = null)

    /**
     * Nothing is emitted until the configuration flow yields a non-null value, so the defaults
     * stay in place until then. WhileSubscribed(5000) keeps the merge running for five seconds
     * after the last collector leaves; without any collector, value keeps its last result or the
     * defaults.
     */
    val viewState: StateFlow<EditWebsiteViewState> = combine(
        isLoading,
        isActivating,
        isChecking,
        domainInput,
        isSubmitting,
        suggestedDomains,
        isDomainValid,
        observeWebsiteConfiguration.flow.filterNotNull(),
        serviceCharge,
        isPurchasing,
        errorMessenger.messageFlow
    ) { loading, activating, checking, input, submitting, suggestions, domainValid, config, charge, purchasing, message ->
        EditWebsiteViewState(
            isRefreshing = loading,
            isLoading = activating,
            checkingAvailability = checking,
            isAvailable = domainValid,
            hasApiCallMade = submitting,
            website = input,
            domain = config.domain,
            suggestedWebsites = suggestions,
            serviceCharges = charge,
            isError = purchasing,
            uiMessage = message
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EditWebsiteViewState.defaults)

    /**
     * Property initializers above run first, so viewState is already defined when the
     * configuration is observed here.
     */
    init {
        val event = RequestAgentReportEvent(
            eventName = RequestAgentReportEvent.VISITED_FEATURE_SCREEN,
            feature = RequestAgentReportEvent.FeatureConstants.ChemistWebsite,
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        viewModelScope.launch {
            ReportScreenTrackingAction(this@EditStoreWebsiteViewModel, event)()
        }
        observeWebsiteConfiguration(Unit)
        viewModelScope.launch {
            FetchSuggestedDomainsAction(this@EditStoreWebsiteViewModel)()
        }
    }

    /**
     * Has no replay or buffer, so a success emitted while nothing collects is lost; with
     * collectors, emit waits until each one takes it.
     */
    private val _activationEvents = MutableSharedFlow<Boolean>()
    val activationEvents: SharedFlow<Boolean> = _activationEvents

    /**
     * The target name comes from the current cached view state, so it reflects whatever was last
     * combined.
     */
    fun activateWebsite() {
        val userInput: String
        viewState.value.let {
            if (it.hasSelectedSuggestion) {
                // If a suggestion is marked selected but selectedDomain is null, nothing is
                // activated and no message is shown.
                userInput = it.selectedDomain ?: return
            } else {
                // Typed name followed directly by the configured website domain
                userInput = it.website + it.domain
            }
        }
        viewModelScope.launch {
            activateWebsiteDomain(userInput).collect {
                // The flag is true only while the latest event is InvokeIdle; a success or an
                // error clears it.
                isActivating.update { _ ->
                    it is InvokeIdle
                }
                if (it is InvokeSuccess) {
                    val data = it.data
                    setAgentDataDirtyStateUseCase(true)
                    // The nudges flow is collected to completion before the activation event goes
                    // out, so listeners hear of success only after that work ends.
                    setScreenNudgesStateDirty(true).collect()
                    _activationEvents.emit(true)
                }
                if (it is InvokeError) {
                    // The throwable goes to the message manager along with a generic server error
                    // string.
                    errorMessenger.emitServerErrorMessage(
                        error = it.throwable,
                        messageRes = R.string.general_server_error_occur
                    )
                }
            }
        }
    }

    /**
     * Joined like activateWebsite: subdomain "abc" with base ".shop.in" is checked as
     * "abc.shop.in".
     */
    fun checkAvailability(subdomain: String, baseDomain: String) {
        viewModelScope.launch {
            checkWebsiteDomainAvailability(subdomain + baseDomain).collect {
                // True only while the latest check event is InvokeIdle.
                isChecking.update { _ ->
                    it is InvokeIdle
                }
                if (it is InvokeSuccess) {
                    val data = it.data
                    // Validity is taken from the response.
                    isDomainValid.update { data.valid }
                    // Marks that the check was answered, which updateWebsiteText undoes on the
                    // next keystroke.
                    isSubmitting.update { true }
                }
                if (it is InvokeError) {
                    errorMessenger.emitServerErrorMessage(
                        error = it.throwable,
                        messageRes = R.string.general_server_error_occur
                    )
                }
            }
        }
    }

    fun fetchServiceCharges() {
        viewModelScope.launch { FetchServiceChargesAction(this@EditStoreWebsiteViewModel)() }
    }

    fun updateActivating(activating: Boolean) {
        isActivating.update { activating }
    }

    /** A typed name replaces any picked suggestion, and its availability is to be checked again. */
    fun updateWebsiteText(text: String) {
        domainInput.update { text }
        isSubmitting.update { false }
        // Keeps the list and its order, but clears every isSelected flag.
        suggestedDomains.update { domains -> domains.map { it.copy(isSelected = false) } }
    }

    /**
     * Shares its flow with setPurchasing, which the view state exposes as isError.
     */
    fun updateErrorState(isError: Boolean) = setPurchasing(isError)

    fun updateServiceCharges(charges: ServiceChargeResponse?) {
        serviceCharge.update { charges }
    }

    /**
     * Suspends in the caller's coroutine, whereas showMessage launches in viewModelScope and
     * returns at once.
     */
    suspend fun clearUiMessage(messageId: Long) = DismissUiMessageAction(this, messageId)()

    fun showMessage(message: UiMessage) {
        viewModelScope.launch { ShowMessageAction(this@EditStoreWebsiteViewModel, message)() }
    }

    fun setPurchasing(isPurchasing: Boolean) {
        // The qualified this is needed because the parameter shadows the property of the same
        // name.
        this@EditStoreWebsiteViewModel.isPurchasing.update {
            isPurchasing
        }
    }

    fun setSubmitting(isSubmitting: Boolean) {
        // Qualified for the same reason; this lets callers set the flag directly as well as
        // through a check.
        this@EditStoreWebsiteViewModel.isSubmitting.update {
            isSubmitting
        }
    }
}
