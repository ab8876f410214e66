/*
 * Parses each emitted agent JSON string with Gson into an Agent and posts it to the view model's
 * agent LiveData.
 */
package app.di5

import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class AgentJsonCollector(private val viewModel: HomeViewModel) : FlowCollector<String?> {
    override suspend fun emit(json: String?) {
        viewModel.agentLiveData.postValue(
            Gson().fromJson(json, AgentTypeToken().type)
        )
    }
}
