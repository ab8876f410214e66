/*
 * Holds the payout VPA and holder name for this screen, fills them from each agent profile
 * emission and derives whether both are present. It also exposes screen nudges, which are
 * requested once with SCREEN_NAME during construction, and navigation directions wrapped in
 * ValueHolder.
 */
package app.managepayments

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.util4.AppUtils.combineLiveData
import app.nudges.NudgesStateQuery
import androidx.navigation.NavDirections
import app.coroutines.internal.successOrNull
import app.settings.SettingsStore
import app.usecase.ObserveAgentStatusUseCase

class ManageJalriLixViewModel @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val dispatchers: AppCoroutineDispatchers,
    private val observeAgentProfile: ObserveAgentStatusUseCase,
    observeScreenSpecificNudge: NudgesStateQuery
) : ViewModel() {

    @JvmField val payoutVpa = MutableLiveData("")
    @JvmField val holderName = MutableLiveData("")

    /**
     * True only when both values are non-blank, and null counts as empty; for example, VPA "a@b"
     * with name " " gives false.
     */
    @JvmField val isPayoutValid = combineLiveData(payoutVpa, holderName) { vpa, name -> PayoutDetailsValidator(vpa.orEmpty(), name.orEmpty()) }

    @JvmField val mutableEvent = MutableLiveData<ValueHolder<NavDirections>>()
    val event: LiveData<ValueHolder<NavDirections>> = mutableEvent

    /**
     * Upstream stays active for 5 seconds after the last collector leaves, and collectors see an
     * empty list until the first emission.
     */
    val nudges = NudgeListFlow(observeScreenSpecificNudge.flow)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch(dispatchers.io) {
            observeAgentProfile.invoke(Unit).collect { result ->
                val profile = result.successOrNull()
                val payoutInformation = profile?.payoutInformation
                // postValue is needed because collection runs on the io dispatcher; when a result
                // has no profile or payout block, both fields are cleared to empty.
                payoutVpa.postValue(payoutInformation?.vpa ?: "")
                holderName.postValue(payoutInformation?.holderName ?: "")
            }
        }
        observeScreenSpecificNudge.emit(SCREEN_NAME)
    }

    companion object {
        const val SCREEN_NAME = "manage_online_payments"
    }
}
