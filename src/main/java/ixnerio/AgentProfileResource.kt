package ixnerio

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Empty subclass that binds TypeRef's type parameter to Agent.
 */
class AgentProfileResource : TypeRef<Agent>()
