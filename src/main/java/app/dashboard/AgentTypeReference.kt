/*
 * Gson type token carrying the Agent type for JSON parsing.
 */
package app.dashboard

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

internal class AgentTypeReference : TypeToken<Agent>()
