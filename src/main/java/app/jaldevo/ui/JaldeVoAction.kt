/*
 * Forwards an order's id, name, phone number, image URL and address, in that order, to the
 * fragment's WhatsApp share helper.
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment
import app.ui3.shareOrderViaWhatsApp

class JaldeVoAction(
    private val fragment: MarkJaldeVoFragment
) : (Int, String, String, String, String) -> Unit {
    override fun invoke(
        orderId: Int,
        name: String,
        phoneNumber: String,
        imageUrl: String,
        address: String
    ) {
        fragment.shareOrderViaWhatsApp(orderId, name, phoneNumber, imageUrl, address)
    }
}
