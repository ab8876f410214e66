package app.mappers

import com.alveza.mhcpanel.data.models.entities.OmsMessage
import com.alveza.mhcpanel.data.models.entities.OmsMessagePayloadConverter
import com.alveza.mhcpanel.data.models.response.oms.OmsMessageDataResponse
import javax.inject.Inject

/**
 * Turns a chat message from the order server into the stored entity. The server's message id is
 * the entity's id, so a message fetched again replaces the stored one; the payload's JSON text is
 * read as the entity's column converter reads it.
 */
class OmsMessageMapper @Inject constructor() {
    private val payloadConverter = OmsMessagePayloadConverter()

    fun map(data: OmsMessageDataResponse): OmsMessage = OmsMessage(
        obId = data.messageId,
        messageType = data.messageType,
        orderId = data.orderId,
        senderId = data.senderId,
        payload = payloadConverter.convertToEntityProperty(data.payload),
        targetType = data.targetType,
        read = data.read,
        pharmacyId = data.pharmacyId,
        messageId = data.messageId,
        timeStamp = data.timeStamp,
        sourceType = data.sourceType,
        isActionable = data.isActionable,
        hidden = data.hidden
    )
}
