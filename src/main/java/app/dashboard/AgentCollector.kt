/*
 * Parses each emitted agent JSON value into an Agent and posts it to the view model's
 * agentLiveData only when it differs from the current value. It then subscribes to one messaging
 * topic chosen by workplace type and approval. Last, it identifies the agent to analytics and logs
 * its id.
 */
package app.dashboard

import app.mappings.VerificationHelper
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.FlowCollector

internal class AgentCollector<T>(
    private val viewModel: DashboardViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be JSON strings, or the cast throws; a null or empty one is passed over.
        val agent = Gson().fromJson<Agent>(value as String?, AgentTypeToken().type) ?: return
        // Equality uses Agent's equals, so an identical agent doesn't re-notify observers.
        if (viewModel.agentLiveData.value != agent) {
            viewModel.agentLiveData.postValue(agent)
        }

        // Chosen by workplace type and profile approval.
        val isPharma = VerificationHelper.isPharmaWorkPlace(agent.workPlaceType)
        val isLab = VerificationHelper.isLabWorkPlace(agent.workPlaceType)
        // Branch order matters: pharma is tested before lab, and the default covers every other
        // workplace. For example, an unapproved pharma agent calls subscribeUnverifiedPharmacies.
        // This runs on every parsed emission, even an unchanged one.
        when {
            isPharma && agent.profileApproved -> viewModel.fcmTopicSubscriber.subscribeVerifiedPharmacies()
            isPharma -> viewModel.fcmTopicSubscriber.subscribeUnverifiedPharmacies()
            isLab && agent.profileApproved -> viewModel.fcmTopicSubscriber.subscribeVerifiedLabs()
            isLab -> viewModel.fcmTopicSubscriber.subscribeUnverifiedLabs()
            agent.profileApproved -> viewModel.fcmTopicSubscriber.subscribeVerifiedAgents()
            else -> viewModel.fcmTopicSubscriber.subscribeUnverifiedAgents()
        }

        viewModel.sehatSathiAnalytics.identifyAgent(agent)
        viewModel.logger.logMessage(agent.id.toString())
    }
}
