/*
 * Turns each emission of an order's chat messages from the service into a display list: a
 * disclaimer first, then the visible messages converted by their numeric message type, then a
 * footer. The conversion runs inside Flow.map, so every new message list from observeMessages
 * rebuilds the whole list. On each rebuild, image messages also check local file storage for a
 * cached copy.
 */
package app.fenrolix.flow

import android.content.Context
import app.data.remote.OmsService
import app.interactor.SubjectInteractor
import buildinfo2.FileUtils
import app.util3.DateUtils2 as DateUtils
import com.alveza.mhcpanel.domain.viewstate.msgtype.MessageType
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeAddress
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeDisclaimer
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeFooter
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeImage
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOfferAccepted
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOfferRejected
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderAccepted
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderCancelled
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderCreated
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderDelivered
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOrderRejected
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeOutForDelivery
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypePayingVia
import com.alveza.mhcpanel.domain.viewstate.msgtype.MsgTypeText
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A use case for observing the chat messages of an order, mapped to [MessageType] items
 * between a disclaimer and a footer
 */
class ObserveFenroLixMessages
/**
 * The context is used only to locate cached image files for type 9 messages.
 */
@Inject constructor(
		private val context: Context,
		private val fenroLixRepository: OmsService
) : SubjectInteractor<ObserveFenroLixMessages.FenroLixMessagesParams, List<MessageType>>() {

	// The output always holds at least two items, the disclaimer and the footer, even when the
	// order has no messages.
	override fun createFlow(params: FenroLixMessagesParams): Flow<List<MessageType>> = run {
		fenroLixRepository.observeMessages(params.orderId, params.pharmacyId)
				.map {
					val messageTypes = mutableListOf<MessageType>()
					// It is added before the messages with a fixed timestamp of 0L, and the list
					// is never sorted afterwards, so it always stays first.
					messageTypes.add(MsgTypeDisclaimer(srcType = 5, timestamp = 0L, type = 1))
					// A message is kept when hidden is false or null; only an explicit true hides
					// it. mapNotNull then drops every message whose conversion returns null.
					messageTypes.addAll(it.filter { message ->
						message.hidden != true
					}.mapNotNull { message ->
						val time = DateUtils.instance.secondsToMillis(message.timeStamp)
						// Codes 1 to 6, 8 to 10, 12, 13 and 16 become items. Any other code, for
						// example 7 or 11, falls to else and the message is left out.
						when (message.messageType) {
							1 -> MsgTypeOrderCreated(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									orderId = message.orderId
							)
							// payableAmount is required here and for type 4: a missing payload or
							// amount throws a NullPointerException that propagates out of the
							// flow. Other amounts fall back to 0, the delivery time to 0L and the
							// revised flag to false.
							2 -> MsgTypeOrderAccepted(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									orderId = message.orderId,
									payableAmount = message.payload?.payableAmount!!,
									totalAmount = message.payload?.totalAmount ?: 0f,
									deliveryChargeAmount = message.payload?.deliveryChargeAmount ?: 0f,
									isActionable = message.isActionable,
									deliveryTime = message.payload?.estDelTime ?: 0L,
									isRevisedOrder = message.payload?.isRevisedOffer ?: false
							)
							3 -> MsgTypeOrderRejected(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									reason = message.payload?.reason,
									desc = message.payload?.desc
							)
							4 -> MsgTypeOfferAccepted(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									orderId = message.orderId,
									payableAmount = message.payload?.payableAmount!!,
									deliveryChargeAmount = message.payload?.deliveryChargeAmount ?: 0f,
									isActionable = message.isActionable,
									deliveryTime = message.payload?.estDelTime ?: 0L
							)
							5 -> MsgTypeOfferRejected(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									orderId = message.orderId
							)
							// Both the address text and the coordinates must be present; if either
							// is null, the mapping throws.
							6 -> MsgTypeAddress(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									address = message.payload?.message!!,
									coordinates = message.payload?.coordinates!!,
									isActionable = message.isActionable
							)
							// A missing text becomes an empty string, so the message is still
							// shown.
							8 -> MsgTypeText(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									text = message.payload?.message ?: ""
							)
							9 -> {
								// An image message without a download token is skipped instead of
								// failing.
								val token = message.payload?.downloadToken ?: return@mapNotNull null

								// Cached copy of the image, if it was downloaded before
								val file = FileUtils.getFile(
										context,
										"oms",
										"oms_chat_${token.hashCode()}",
										"jpeg"
								)

								// filePath stays null when no cached file exists, such as for an
								// image never downloaded. The name comes from the token's
								// hashCode, so the same token always resolves to the same file.
								val cachePath = if (file.exists()) { file.absolutePath } else null

								MsgTypeImage(
										obId = message.obId,
										srcType = message.sourceType,
										timestamp = time,
										token = message.payload?.downloadToken!!,
										filePath = cachePath
								)
							}
							// The message text is required, while the payment mode defaults to an
							// empty string.
							10 -> MsgTypePayingVia(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									message = message.payload?.message!!,
									paymentMode = message.payload?.paymentMode ?: ""
							)
							// The reason fields are passed through as they are and may be null.
							12 -> MsgTypeOrderCancelled(
									obId = message.obId,
									orderId = message.orderId,
									srcType = message.sourceType,
									timestamp = time,
									reasonIdent = message.payload?.reasonIdent,
									reasonDesc = message.payload?.reasonDesc
							)
							13 -> MsgTypeOrderDelivered(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									orderId = message.orderId
							)
							16 -> MsgTypeOutForDelivery(
									obId = message.obId,
									srcType = message.sourceType,
									timestamp = time,
									orderId = message.orderId
							)
							else -> null
						}
					})
					// The footer is appended after all messages, with the same 0L timestamp as the
					// disclaimer.
					messageTypes.add(
							MsgTypeFooter(srcType = 5, timestamp = 0L, deeplink = "taro-san you will give me deeplink, won't you?")
					)
					messageTypes
				}
	}

	data class FenroLixMessagesParams(val orderId: Int, val pharmacyId: Int)
}
