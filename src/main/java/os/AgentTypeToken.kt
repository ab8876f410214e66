/*
 * Gson type token that lets the stored agent JSON be parsed as an Agent.
 */
package os

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

internal class AgentTypeToken : TypeToken<Agent>()
