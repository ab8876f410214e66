package ixnerio

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * Empty subclass that binds TypeToken's type parameter to Agent.
 */
class AgentProfileResource : TypeToken<Agent>()
