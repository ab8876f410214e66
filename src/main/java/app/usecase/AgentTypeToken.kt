/*
 * Gson type token that captures the Agent type for JSON deserialisation.
 */
package app.usecase

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
