package app.clicks

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Used by TordaLiaViewModel to give Gson the Agent type when parsing the stored auth secret.
 */
class AgentTypeToken : TypeRef<Agent>()
