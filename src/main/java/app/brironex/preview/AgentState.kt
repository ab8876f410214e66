package app.brironex.preview

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * A concrete subclass that binds TypeRef's type argument to Agent.
 */
class AgentState : TypeRef<Agent>()
