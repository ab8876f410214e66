package storedocument.dashboard

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Gson reads the full Agent type from this subclass when deserializing.
 */
class AgentType : TypeRef<Agent>()
