package customer.coupon.details

import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

//a workaround for a generic type erasure at runtime
internal class AgentTypeToken : TypeToken<Agent>()
