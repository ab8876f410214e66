package app.brironex.preview

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * A concrete subclass that binds TypeToken's type argument to Agent.
 */
class AgentState : TypeToken<Agent>()
