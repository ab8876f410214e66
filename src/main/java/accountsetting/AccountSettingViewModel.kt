/*
 * Holds the state of the account settings screen as LiveData fields and fills them from background
 * work started in init. Coroutines collect use-case flows, the stored auth state, in-app update
 * events and a remote flag, and write the results with postValue. The helper observer classes each
 * receive this view model and run inside its scope. Two mediators combine fields: urlPair joins
 * the store picture with the shop name, and canProceed follows isLocked. Click handlers post
 * navigation on profilePic.
 */
package accountsetting

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import remoteconfig.RemoteConfig
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigate
import androidx.navigation.NavDirections
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import kotlinx.coroutines.launch
import app.link.WebUrls
import app.mappings.VerificationHelper
import app.mappings.VerificationHelper.isLabWorkPlace
import app.mappings.VerificationHelper.isPharmaWorkPlace
import app.misc.GetMiscDataUseCase
import app.settings.SettingsStore
import profile.usecase.ObserveOmsProfileUseCase
import app.signin.DorreLioDelegate as AgentSignInDelegate
import app.snackbar.SnackBarMessage
import quarador.ObserveQuaraDorUseCase
import com.google.gson.reflect.TypeToken
import app.usecase.ObserveAgentFlowUseCase
import app.usecase.ObserveAgentIdUseCase
import app.usecase.ObserveAgentProfileProgress
import app.util4.AppUtils

class AccountSettingViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: AgentSignInDelegate,
    private val remoteConfig: RemoteConfig,
    val agentPreferences: SettingsStore,
    private val loadAgentProfilePicUseCase: ObserveAgentFlowUseCase,
    private val observeAgentStorePicUseCase: ObserveAgentIdUseCase,
    private val dispatchers: AppCoroutineDispatchers,
    val observeMiscDataUseCase: GetMiscDataUseCase,
    val observeShopProfileUseCase: ObserveOmsProfileUseCase,
    private val inAppUpdateManager: InAppUpdateManager,
    val observeQuaraDor: ObserveQuaraDorUseCase,
    val observeAgentProfileProgress: ObserveAgentProfileProgress,
    val sehatSathiNavigator: DeeplinkNavigator
) : ViewModel(), AgentSignInDelegate by dorreLioViewModelDelegate {

    /**
     * Despite its name, this carries NavDirections events that click handlers post to trigger
     * navigation; the picture URL itself is kept in profilePicUrl.
     */
    val profilePic = MutableLiveData<ValueHolder<NavDirections>>()

    /**
     * Seeds the agent from the JSON stored in authSecret when the view model is built, before the
     * auth-state collector in init posts fresher values.
     */
    val agent: MutableLiveData<Agent> = MutableLiveData(
        Gson().fromJson(
            agentPreferences.authSecret,
            object : TypeToken<Agent>() {}.type
        )
    )

    /**
     * Chooses the super-plan background when isSuperType accepts the current prime plan, and the
     * prime background otherwise, including when that plan is null.
     */
    val primePlanBackground = AppUtils.map(agent) { agent ->
        if (VerificationHelper.isSuperType(agent.currentPrimePlan?.plan)) com.alveza.mhcpanel.feature_profile.R.drawable.ic_super_plan_status_bg
        else com.alveza.mhcpanel.feature_profile.R.drawable.ic_prime_plan_status_bg
    }

    /**
     * A null flyyPoints is shown as "0" rather than "null".
     */
    val flyyPointsText = AppUtils.map(agent) { agent ->
        "${agent.flyyPoints ?: 0}"
    }

    val flyyEnabled = MutableLiveData(false)
    val badgeCount = MutableLiveData(0)

    val sessionMessage = MutableLiveData<String>()
    val storePicUrl = MutableLiveData<String>()
    val shopName = MutableLiveData<String>()
    val urlPair = MediatorLiveData<Pair<String, String>>()
    val profilePicUrl = MutableLiveData<String>()

    val shopProfileState = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val workplaceEligible = MutableLiveData(true)
    val hasUploadedDocument = MutableLiveData<Boolean>()
    val profileComplete = MutableLiveData<Boolean>()

    val shopSetupDone = MutableLiveData<Boolean>()
    val payoutInfoAdded = MutableLiveData<Boolean>()
    val agentVerified = MutableLiveData<Boolean>()
    val canProceed = MediatorLiveData<Boolean>()
    val profileEditable = MutableLiveData<Boolean>()
    val profileLoading = MutableLiveData<Boolean>()
    val updateAvailable = MutableLiveData<Boolean>()

    /**
     * Elvis binds tighter than ||, so this reads as (payout value or false) || (verified == true);
     * for example, payout null with verified true gives true.
     */
    fun isLocked() = payoutInfoAdded.value ?: false || agentVerified.value == true


    init {
        viewModelScope.launch {
            // The use case is invoked with Unit before its flow is collected, and each emitted URL
            // is posted to profilePicUrl.
            loadAgentProfilePicUseCase(Unit)
            loadAgentProfilePicUseCase
                .flow
                .collect { profilePicUrl.postValue(it) }
        }

        viewModelScope.launch {
            observeAgentStorePicUseCase(Unit)
            observeAgentStorePicUseCase
                .flow
                .collect { storePicUrl.postValue(it) }
        }

        // Called synchronously in init, before MiscDataObserver is launched.
        observeMiscDataUseCase(Unit)

        viewModelScope.launch { MiscDataObserver(this@AccountSettingViewModel)() }

        viewModelScope.launch {
            // Every auth-state emission is parsed again into an Agent, which refreshes the agent
            // and its derived flags. Eligibility means a pharma or lab workplace, and payout info
            // counts as added whenever payoutInformation is non-null.
            agentPreferences.observeAuthState()
                .collect {
                    val agent: Agent =
                        Gson().fromJson(it, object : TypeToken<Agent>() {}.type)
                    this@AccountSettingViewModel.agent.postValue(agent)
                    val isEligible = isPharmaWorkPlace(agent.workPlaceType) || isLabWorkPlace(agent.workPlaceType)
                    hasUploadedDocument.postValue(agent.hasUploadedAnyDocument)
                    workplaceEligible.postValue(isEligible)
                    payoutInfoAdded.postValue(agent.payoutInformation != null)
                }
        }

        // Runs on the IO dispatcher, while MiscDataObserver and ProfileProgressObserver use the
        // scope's default dispatcher.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            ProfileDataObserver(this@AccountSettingViewModel)()
        }

        viewModelScope.launch {
            inAppUpdateManager
                .updates
                .collect { update ->
                    if (update == InAppUpdateManager.AppUpdates.UPDATE_AVAILABLE) {
                        updateAvailable.postValue(true)
                    }
                }
        }

        viewModelScope.launch(dispatchers.ioDispatcher) {
            StorePictureObserver(this@AccountSettingViewModel)()
        }
        viewModelScope.launch {
            ProfileProgressObserver(this@AccountSettingViewModel)()
        }
        // The realtime flag is read once, at construction.
        viewModelScope.launch { flyyEnabled.postValue(remoteConfig.getRealtimeBoolean("FLYY_SERVICE_ENABLED")) }

        // Each source rebuilds the pair and fills a missing other side with an empty string, so a
        // storePicUrl of "a" with no shopName yet gives ("a", "").
        urlPair.addSource(storePicUrl) {
            urlPair.value = Pair(it, shopName.value.orEmpty())
        }
        urlPair.addSource(shopName) {
            urlPair.value = Pair(storePicUrl.value.orEmpty(), it)
        }

        // Recomputed whenever either flag changes, so canProceed always mirrors isLocked.
        canProceed.addSource(agentVerified) { canProceed.value = isLocked() }
        canProceed.addSource(payoutInfoAdded) { canProceed.value = isLocked() }

    }

    /**
     * Opens the subscription plans web URL through the deeplink navigator.
     */
    fun openNextScreen() {
        sehatSathiNavigator.navigate(WebUrls.subscriptionPlansUrl())
    }
}
