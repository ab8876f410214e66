package app.brironex.preview

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * A concrete subclass that binds TypeRef's type argument to Agent.
 */
class AgentState : TypeRef<Agent>()
