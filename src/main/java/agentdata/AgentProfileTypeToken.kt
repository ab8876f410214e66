package agentdata

import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.google.gson.reflect.TypeToken

/**
 * Subclasses TypeToken so the AgentProfile type is available for JSON deserialization.
 */
class AgentProfileTypeToken : TypeToken<AgentProfile>()
