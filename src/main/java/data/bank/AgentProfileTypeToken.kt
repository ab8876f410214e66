/*
 * Gives Gson the nullable AgentProfile type so a profile can be deserialised from JSON.
 */
package data.bank

import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.google.gson.reflect.TypeToken

internal class AgentProfileTypeToken:TypeToken<AgentProfile?>()
