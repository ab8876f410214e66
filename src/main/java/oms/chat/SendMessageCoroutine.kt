/*
 * Builds a send-message request from the current order and agent, then collects its states with
 * SendMessageCollector. Blank text and image, or a missing order, orderId or familyId, return
 * silently without setting the in-progress flag.
 */
package oms.chat

import androidx.emoji2.text.AppHelpers
import app.providers.SendOmsMessageExecutor
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.message.RequestMessagePayload

@Suppress("FunctionName")
internal suspend fun SendMessageCoroutine(
    fenroLixViewModel: FenroLixViewModel, messageText: String?, imageUrl: String?
) {
    // Message type: 8 when there is text, 9 when there is only an image
    val type = when {
        // When both text and image are present, the type is 8 but the payload still carries both
        // fields.
        !messageText.isNullOrBlank() -> 8
        !imageUrl.isNullOrBlank() -> 9
        else -> return
    }
    val orderId = fenroLixViewModel.orders.value?.orderId
        ?: return
    val familyId = fenroLixViewModel.orders.value?.familyId
        ?: return
    val params = SendOmsMessageExecutor.SendMessageParams(
        type,
        familyId,
        orderId,
        AppHelpers.toJson(RequestMessagePayload(message = messageText, downloadToken = imageUrl)),
        fenroLixViewModel.agent.id
    )
    fenroLixViewModel.sendOmsMessage(params).collect(
        SendMessageCollector(fenroLixViewModel)
    )
}
