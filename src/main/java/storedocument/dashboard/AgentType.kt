/*
 * Captures the Agent type so Gson can deserialize stored JSON.
 */
package storedocument.dashboard

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentType : TypeToken<Agent>()
