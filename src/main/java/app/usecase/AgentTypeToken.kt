package app.usecase

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Carries the Agent type for Gson.fromJson through its type property.
 */
class AgentTypeToken : TypeRef<Agent>()
