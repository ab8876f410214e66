/*
 * Enables saving when the stored number, public URL or expiry of either document differs from the
 * entered value, and writes the result into the view model's valid flow.
 */
package app.daldavel

import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.update

internal class CheckDataChangedContinuation(
    private val viewModel: DaldaVelDocumentViewModel,
) {

    suspend fun invoke(
        selectedDocument: Agent.AgentDocument?,
        agentDataNewDocument: Agent.AgentDocument?,
        enteredFormNumber: String?,
        selectedFormUrlPath: Pair<String?, String?>,
        enteredAgentDataNumber: String?,
        agentDataUrlPath: Pair<String?, String?>,
        enteredFormExpiry: String?
    ) {
        // Expiry is taken from the selected document first, then the new agent-data document, else
        // empty; only this value is reformatted and compared below.
        val enteredAgentDataExpiry = selectedDocument?.expiry
            ?: agentDataNewDocument?.expiry ?: ""

        // These comparisons treat nulls as values, so a missing document counts as unchanged only
        // when the entered value is also null.
        val isEnteredFormNumberChanged = selectedDocument?.number != enteredFormNumber
        val isEnteredAgentDataNumberChanged = agentDataNewDocument?.number != enteredAgentDataNumber
        val isEnteredFormExpiryChanged = selectedDocument?.publicUrl != selectedFormUrlPath.first
        val isEnteredAgentDataExpiryChanged =
            agentDataNewDocument?.publicUrl != agentDataUrlPath.first

        // A blank expiry skips formatDate and becomes empty, so it matches an empty
        // enteredFormExpiry but not a null one.
        val agentDataExpiry = if (!enteredAgentDataExpiry.isBlank()) {
            viewModel.formatDate(
                "yyyy-MM-dd",
                "dd/MM/yyyy",
                enteredAgentDataExpiry
            )
        } else {
            ""
        }

        val isAgentDataExpiryChanged = agentDataExpiry != enteredFormExpiry

        val enabledSave = isEnteredFormNumberChanged
            || isEnteredAgentDataNumberChanged
            || isEnteredFormExpiryChanged
            || isEnteredAgentDataExpiryChanged
            || isAgentDataExpiryChanged
        viewModel.valid.update { enabledSave }
    }
}
