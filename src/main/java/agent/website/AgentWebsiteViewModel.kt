package agent.website

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Where "Visit my website" leads: first is true when the agent's live website opens in a browser
 * tab, second is the URL (the site itself, or the in-app link that sets the website up).
 */
class AgentWebsiteViewModel @Inject constructor(settings: SettingsStore) : ViewModel() {

    val tab: StateFlow<Pair<Boolean, String>> = settings.observeAuthState()
        .filter { it.isNotBlank() }
        .map { visitTarget(Gson().fromJson(it, Agent::class.java)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Pair(false, BELLERO_LINK))

    companion object {
        const val BELLERO_LINK = "https://links.example/belleRo"
        const val EDIT_WEBSITE_LINK = "https://links.example/editWebsite"

        fun visitTarget(agent: Agent): Pair<Boolean, String> = when {
            agent.canShowWebsite -> Pair(true, agent.completeSiteDomain)
            agent.hasActiveWebsite -> Pair(false, EDIT_WEBSITE_LINK)
            else -> Pair(false, BELLERO_LINK)
        }
    }
}
