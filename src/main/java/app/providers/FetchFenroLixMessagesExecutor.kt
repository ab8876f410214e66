/*
 * Asks OmsService for one order's messages, either in full or only after the newest one already
 * known. In incremental mode the last message timestamp for the order and pharmacy is read first;
 * otherwise 0 is used. The request carries the stored user email and goes out through
 * fetchMessages, and nothing is returned.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.interactor.Interactor
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.request.message.RequestOmsListMessages

class FetchFenroLixMessagesExecutor @Inject constructor(
    private val fenroLixRepository: OmsService,
    private val agentPreferences: SettingsStore,
) : Interactor<FetchFenroLixMessagesExecutor.FetchFenroLixMessagesParams>() {

    override suspend fun execute(params: FetchFenroLixMessagesParams) {
        val lastMessageTimestamp = if (params.isIncremental) {
            val msgId =
                fenroLixRepository.getLastMessageTimestamp(params.orderId, params.pharmacyId.toInt())
            msgId
        } else {
            0L
        }

        // A found timestamp steps back by one, so 1500 sends 1499, while 0 stays 0.
        val messageId = if (lastMessageTimestamp != 0L) lastMessageTimestamp - 1 else 0L
        val email = agentPreferences.userEmail
        val requestOmsListMessages =
            RequestOmsListMessages(email, params.orderId, params.pharmacyId, messageId)
        fenroLixRepository.fetchMessages(requestOmsListMessages)
    }

    data class FetchFenroLixMessagesParams(
        val orderId: Int,
        val pharmacyId: Long,
        val isIncremental: Boolean,
    )
}
