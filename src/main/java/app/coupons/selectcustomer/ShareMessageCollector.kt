/*
 * Turns each share-message load state into view model output. A success with data is published on
 * shareMessageEvents and replaced by null one second later; a success without data shows the
 * general sharing error; an error goes to messageChannel as a server error with the same text. Any
 * other state is ignored.
 */
package app.coupons.selectcustomer

import app.events.InvokeError
import app.events.InvokeState
import app.events.InvokeSuccess
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import ui.message.UiMessage
import ui.message.UiText

/**
 * Share message collector
 */

class ShareMessageCollector(private val owner: SelectCouponCustomerViewModel) :
    FlowCollector<InvokeState<ShareMessageViewState?>> {
    override suspend fun emit(value: InvokeState<ShareMessageViewState?>) {
        if (value is InvokeSuccess) {
            val data = value.data
            if (data == null) {
                owner.showMessage(
                    message = UiMessage(
                        message = UiText.ResourceText(R.string.general_error_sharing_message)
                    )
                )
                return
            }
            // Publish the message, then reset it after a second
            owner.shareMessageEvents.emit(data)
            // Because emit suspends here, this collector handles no further state until the null
            // reset is sent.
            delay(1000)
            owner.shareMessageEvents.emit(null)
        }

        if (value is InvokeError) {
            owner.messageChannel.emitServerErrorMessage(
                error = value.throwable,
                messageRes = R.string.general_error_sharing_message
            )
        }
    }
}
