/*
 * Picks a share-message type from a MIME type and returns the id of the first message the panel
 * repository has for that type.
 */
package reminders

import agentdata.PanelRepository
import app.interactor.InvokeResultInteractor
import javax.inject.Inject

class GetDueReminderMessageIdUseCase @Inject constructor(private val agentRepository: PanelRepository): InvokeResultInteractor<String, String?>(){
    override suspend fun execute(params: String): String? {
        // Only an exact "application/pdf" selects the document variant; any other string falls
        // back to the plain type.
        val type = if (params == "application/pdf"){
            "due_reminder_with_document"
        } else {
            "due_reminder"
        }
        val messages = agentRepository.fetchShareMessages(type)
        // The result is null when no message exists for the type.
        return messages.firstOrNull()?.id
    }

}
