package ixnerio

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import ui.TypeRef

/**
 * Empty subclass that binds TypeRef's type parameter to Agent.
 */
class AgentProfileResource : TypeRef<Agent>()
