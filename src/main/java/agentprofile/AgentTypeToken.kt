/*
 * Gives Gson the runtime type needed to deserialize JSON into Agent.
 */
package agentprofile

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
