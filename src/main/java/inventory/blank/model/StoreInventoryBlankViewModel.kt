/*
 * Exposes the signed-in agent as a StateFlow. Each auth-state string from the settings store is
 * skipped when blank, otherwise parsed from JSON into an Agent. The flow holds null until the
 * first non-blank value has been parsed.
 */
package inventory.blank.model

import javax.inject.Inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.google.gson.reflect.TypeToken

class StoreInventoryBlankViewModel @Inject constructor(
    agentPreferences : SettingsStore
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a quick resubscribe does not start a new collection. A new Gson
     * instance is built for each emitted value.
     */
    val agentState : StateFlow<Agent?> = agentPreferences.observeAuthState()
        // Skip blank preference values before parsing them as JSON
        .filter { !it.isBlank() }
        .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )
}
