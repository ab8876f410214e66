/*
 * Gives Gson the Agent type for decoding agent JSON strings.
 */
package agentdata

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
