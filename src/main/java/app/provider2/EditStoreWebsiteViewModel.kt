package app.provider2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.flow.combine.combine
import app.nudges.SetScreenNudgesDirtyWorker
import app.payments.ServiceChargeUseCase
import app.settings.SettingsStore
import app.usecase.ReportEventUseCase
import app.usecase.SetAgentOnlineUseCase
import app.website.ui.EditWebsiteViewState
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_website.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prime.subscription.PurchaseServiceSubscription
import ui.message.UiMessageManager
import website.work.ActivateWebsiteDomainUseCase
import website.work.CheckWebsiteDomainUseCase
import website.work.FetchSuggestedDomainsUseCase
import website.work.ObserveWebsiteDomainsUseCase

/**
 * Holds the website-domain screen state and runs the screen-visit report, domain suggestions,
 * availability checks and activation.
 */
class EditStoreWebsiteViewModel(
    observeWebsiteConfiguration: ObserveWebsiteDomainsUseCase,
    private val agentPreferences: SettingsStore,
    private val fetchSuggestedWebsiteDomains: FetchSuggestedDomainsUseCase,
    private val checkWebsiteDomainAvailability: CheckWebsiteDomainUseCase,
    private val activateWebsiteDomain: ActivateWebsiteDomainUseCase,
    private val fetchServiceChargeUseCase: ServiceChargeUseCase,
    private val purchaseServiceSubscription: PurchaseServiceSubscription,
    private val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
    private val setScreenNudgesStateDirty: SetScreenNudgesDirtyWorker,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val reportEventUseCase: ReportEventUseCase
) : ViewModel() {

    var isEdited = false

    private val isLoading = MutableStateFlow(value = false)
    private val isActivating = MutableStateFlow(value = false)
    private val isChecking = MutableStateFlow(value = false)
    private val isDomainValid = MutableStateFlow(value = false)
    private val isSubmitting = MutableStateFlow(value = false)
    private val domainInput = MutableStateFlow(value = "")
    private val suggestedDomains = MutableStateFlow(value = emptyList<EditWebsiteViewState.SuggestedDomain>())
    private val errorMessenger = UiMessageManager()
    private val isPurchasing = MutableStateFlow(value = false)
    private val serviceCharge = MutableStateFlow<ServiceChargeResponse?>(value = null)

    /**
     * Emits only after the website configuration is non-null; until then collectors see
     * EditWebsiteViewState.empty. Upstream flows stay collected for 5 seconds after the last
     * collector leaves, so a brief gap does not restart them.
     */
    val viewState: StateFlow<EditWebsiteViewState> = combine(
        isLoading,
        isActivating,
        isChecking,
        domainInput,
        isSubmitting,
        suggestedDomains,
        isDomainValid,
        observeWebsiteConfiguration.configurations.filterNotNull(),
        serviceCharge,
        isPurchasing,
        errorMessenger.messageFlow
    ) { loading, activating, checking, input, submitting, suggestions, domainValid, config, charge, purchasing, message ->
        EditWebsiteViewState(
            showLoader = loading,
            activating = activating,
            checkingDomain = checking,
            isDomainValid = domainValid,
            submitting = submitting,
            domainInput = input,
            websiteConfig = config.domain,
            suggestedDomains = suggestions,
            serviceCharge = charge,
            isPurchasing = purchasing,
            messageFlow = message
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EditWebsiteViewState.empty)

    init {
        val event = RequestAgentReportEvent(
            actionName = "visited_feature_screen",
            actionData = "Chemist Website",
            version = sehatSathiBuildConfig.versionCode
        )
        // Runs in its own coroutine so a slow report does not hold up loading the configuration or
        // the suggestions.
        viewModelScope.launch {
            reportEventUseCase.execute(event)
        }
        observeWebsiteConfiguration(Unit)
        viewModelScope.launch {
            fetchSuggestedWebsiteDomains()
        }
    }

    /**
     * No replay and no buffer: an emit waits for current collectors, and with none the event is
     * dropped.
     */
    private val activationEvents = MutableSharedFlow<Boolean>()

    fun activateWebsite() {
        val userInput: String
        // Reads the latest cached state, which may still be EditWebsiteViewState.empty if the
        // configuration has not arrived.
        viewState.value.let {
            if (it.hasSelectedSuggestion()) {
                // A selected suggestion with no domain ends here, with no request and no message
                // shown.
                userInput = it.selectedDomain() ?: return
            } else {
                // Typed name followed directly by the configured website domain
                userInput = it.domainInput + it.websiteConfig
            }
        }
        viewModelScope.launch {
            activateWebsiteDomain(userInput).collect {
                // The activating flag is true only for the idle status; success or error clears
                // it.
                isActivating.update { _ ->
                    it is InvokeIdle
                }
                if (it is InvokeSuccess) {
                    val data = it.data
                    setAgentDataDirtyStateUseCase(true)
                    // The nudges flow is collected to completion before success is signalled, so
                    // observers react after both dirty flags are set.
                    setScreenNudgesStateDirty.execute(true).collect()
                    activationEvents.emit(true)
                }
                if (it is InvokeError) {
                    errorMessenger.emitServerErrorMessage(
                        throwable = it.throwable,
                        defaultMessage = R.string.general_server_error_occur
                    )
                }
            }
        }
    }

    fun checkAvailability(subdomain: String, baseDomain: String) {
        viewModelScope.launch {
            // The two parts are joined with no separator, so any dot must already be in one of
            // them.
            checkWebsiteDomainAvailability(subdomain + baseDomain).collect {
                isChecking.update { _ ->
                    it is InvokeIdle
                }
                if (it is InvokeSuccess) {
                    val data = it.data
                    // On an error the previous validity result stays in place.
                    isDomainValid.update { data.valid }
                }
                if (it is InvokeError) {
                    errorMessenger.emitServerErrorMessage(
                        throwable = it.throwable,
                        defaultMessage = R.string.general_server_error_occur
                    )
                }
            }
        }
    }

    fun setPurchasing(isPurchasing: Boolean) {
        this@EditStoreWebsiteViewModel.isPurchasing.update {
            isPurchasing
        }
    }

    fun setSubmitting(isSubmitting: Boolean) {
        this@EditStoreWebsiteViewModel.isSubmitting.update {
            isSubmitting
        }
    }
}
