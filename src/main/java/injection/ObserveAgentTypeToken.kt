/*
 * Captures the Agent type as a Gson TypeToken for reuse.
 */
package injection

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class ObserveAgentTypeToken :TypeToken<Agent>()
