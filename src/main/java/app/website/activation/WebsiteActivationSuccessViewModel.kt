/*
 * Supplies the pharmacy name and site domain for the website activation success screen from the
 * stored auth state. The init coroutine parses each non-blank auth-state string as an Agent and
 * writes the two fields into private flows, which viewState combines into one value.
 */
package app.website.activation

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.activation.ui.WebsiteActivationSuccessViewState
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

class WebsiteActivationSuccessViewModel @Inject constructor(agentPreferences: SettingsStore) : ViewModel() {

    private val pharmacyName: MutableStateFlow<String> = MutableStateFlow("")
    private val siteDomain: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts as EMPTY, emits whenever either field changes, and keeps the upstream running for
     * 5000 ms after the last subscriber leaves.
     */
    val viewState = pharmacyName
        .combine(siteDomain) { pharmacyName, siteDomain ->
            WebsiteActivationSuccessViewState(pharmacyName, siteDomain)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), WebsiteActivationSuccessViewState.EMPTY)

    init {

        // Observes and maps the agent details in authState:
        viewModelScope.launch {
            // collectLatest drops work on an older auth state once a newer one arrives; blank
            // strings never reach the parser.
            agentPreferences.observeAuthState()
                .filter { !it.isBlank() }
                .collectLatest { authState ->

                val agent = Gson().fromJson<Agent>(authState, AgentTypeToken().type)

                // Updates these values when they change:
                siteDomain.value = agent.siteDomain ?: ""
                pharmacyName.value = agent.pharmacyName ?: ""
            }
        }
    }

    /**
     * The subclass lets Gson see Agent as the target type at runtime.
     */
    private class AgentTypeToken : TypeToken<Agent>()
}
