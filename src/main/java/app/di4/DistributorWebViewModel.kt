/*
 * Derives one boolean from the stored auth state and a local flag. The auth string is parsed as an
 * Agent. isDirty is true only when that agent has an active subscription, has not viewed the stock
 * purchase, and dirtyState is true.
 */
package app.di4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import app.agentauth2.UpdateAgentDetailsUseCase
import app.usecase.SetAgentOnlineUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import javax.inject.Inject

class DistributorWebViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    val updateAgentDetailsUseCase: UpdateAgentDetailsUseCase,
    val setAgentDataDirtyStateUseCase: SetAgentOnlineUseCase,
) : ViewModel() {

    /**
     * This flag is not set here. isDirty stays false while this is false, whatever the agent data
     * holds.
     */
    val dirtyState = MutableStateFlow(false)

    /**
     * The value is false until both sources emit. The upstream stays collected for 5 s after the
     * last subscriber leaves.
     */
    val isDirty: StateFlow<Boolean> = combine(
        agentPreferences.observeAuthState()
            .filter{
                // Blank strings are dropped before parsing, so isDirty keeps its last value when
                // the stored state is blank.
                !it.isBlank()
            }
            .map {
                // A new Gson parses each emission. Malformed JSON makes Gson throw inside the
                // flow.
                Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type)
            },
        dirtyState
    ) { agentData, stateDirty ->
        agentData.hasActiveSubscription && !agentData.hasViewedStockPurchase && stateDirty
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )
}
