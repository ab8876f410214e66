package oms.physicalprescription

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps Agent as a type argument for Gson deserialization.
 */
class AgentTypeToken : TypeToken<Agent>() {}
