/*
 * Turns a fragment into a callback that ignores its argument and starts the view model's
 * agent-details update.
 */
package app.updateagent

import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment

class UpdateAgentDetailsLambda(val fragment: UpdateAgentDetailsFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.viewModel.updateAgentDetails()
    }
}
