/*
 * Captures the Agent type so Gson can deserialize stored agent JSON.
 */
package app.orders2

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

class AgentTypeToken : TypeToken<Agent>()
