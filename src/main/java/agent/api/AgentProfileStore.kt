/*
 * Captures the AgentProfile type as a Gson TypeToken for reflective serialization.
 */
package agent.api

import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.google.gson.reflect.TypeToken

internal class AgentProfileStore : TypeToken<AgentProfile>()
