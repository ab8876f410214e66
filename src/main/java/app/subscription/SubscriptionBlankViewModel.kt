/*
 * Turns the stored auth state into a stream of Agent objects by dropping blank strings and parsing
 * each remaining JSON string with Gson.
 */
package app.subscription

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import app.settings.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import com.google.gson.reflect.TypeToken

class SubscriptionBlankViewModel(
    agentPreferences: SettingsStore
): ViewModel() {

    val agentFlow: Flow<Agent> = agentPreferences.observeAuthState()
        .filter { !it.isBlank() }
        .map {
            // A new Gson instance is created for each emitted value, and the TypeToken supplies
            // Agent as the target type.
            Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type)
        }
}
