package app.usecase

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.google.gson.reflect.TypeToken

/**
 * Gson target type for Agent where only quaraDor is read.
 */
class QuaraDorTypeToken : TypeToken<Agent>()
