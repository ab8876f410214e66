package app.agent

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * Subclassing fixes Agent as TypeToken's type argument, so its type can be handed to Gson when
 * parsing.
 */
class AgentTypeToken : TypeToken<Agent>()
