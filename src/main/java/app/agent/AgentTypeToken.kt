package app.agent

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Subclassing fixes Agent as TypeRef's type argument, so its type can be handed to Gson when
 * parsing.
 */
class AgentTypeToken : TypeRef<Agent>()
