package oms.physicalprescription

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken as TypeRef

/**
 * Subclassing TypeRef keeps Agent as a type argument for Gson deserialization.
 */
class AgentTypeToken : TypeRef<Agent>() {}
