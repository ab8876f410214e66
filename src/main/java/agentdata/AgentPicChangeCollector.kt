/*
 * Decodes each received agent JSON string and compares its store and profile picture versions with
 * the first stored static record, emitting one Boolean per decoded agent. Null input, or JSON that
 * decodes to null, emits nothing.
 */
package agentdata

import app.events.Result
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.agent.AgentStaticData
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the stored picture versions differ from those of the received agent JSON.
class AgentPicChangeCollector(private val repo: AgentRepositoryImpl, private val collector: FlowCollector<Result.Success<Boolean>>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val fetchedAgent = Gson().fromJson<Agent>(value, AgentTypeToken().type) ?: return
        // With no stored record, a default instance stands in, so the comparison still runs.
        val existingData = repo.agentStaticDataBox.findFirst() ?: AgentStaticData()
        val changed = existingData.storePicVersion != fetchedAgent.stpicVersion
        val profileChanged = existingData.profilePicVersion != fetchedAgent.prpicVersion
        collector.emit(Result.Success(profileChanged || changed))
    }
}
