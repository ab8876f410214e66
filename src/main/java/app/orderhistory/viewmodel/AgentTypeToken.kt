package app.orderhistory.viewmodel

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * A named TypeToken<Agent> whose type tells Gson to parse the stored agent JSON as an Agent.
 */
class AgentTypeToken : TypeToken<Agent>()
