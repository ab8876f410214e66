/*
 * Sends one chat message for an order through OmsService after reading the last message timestamp
 * for the order and agent. The message body wraps the type, payload and destination, and the outer
 * request adds the stored user email, agent, order, derived message id and the app's versionCode.
 * Nothing is returned; the sendMessage call is the whole effect.
 */
package app.providers

import javax.inject.Inject

import app.data.remote.OmsService
import app.interactor.Interactor
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.message.RequestOmsMessageData
import com.alveza.mhcpanel.data.models.request.message.RequestOmsSendMessage

class SendOmsMessageExecutor @Inject constructor(
    private val fenroLixRepository: OmsService,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val agentPreferences: SettingsStore,
) : Interactor<SendOmsMessageExecutor.SendMessageParams>() {

    override suspend fun execute(params: SendMessageParams) {
        val msgId = fenroLixRepository.getLastMessageTimestamp(
            params.orderId,
            params.agentId.toInt()
        )

        val requestOmsMessageData = RequestOmsMessageData(
            params.msgType,
            false,
            params.payload,
            params.msgDestinationId,
            0,
            params.msgDestinationId
        )

        // Zero passes through unchanged, and any other timestamp is stepped back one, so 2000
        // becomes 1999.
        val messageId = if (msgId == 0L) msgId else msgId - 1
        val email = agentPreferences.userEmail
        val requestOmsSendMessage = RequestOmsSendMessage(
            email,
            requestOmsMessageData,
            params.agentId,
            params.orderId,
            messageId,
            sehatSathiBuildConfig.versionCode
        )

        fenroLixRepository.sendMessage(requestOmsSendMessage)
    }

    data class SendMessageParams(
        val msgType: Int,
        val msgDestinationId: Int,
        val orderId: Int,
        val payload: String,
        val agentId: Long
    )
}
