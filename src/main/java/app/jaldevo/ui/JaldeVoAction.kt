package app.jaldevo.ui

import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment
import utils.shareOrderViaWhatsApp
import kotlin.Unit
import kotlin.jvm.functions.Function5

class JaldeVoAction(
    private val fragment: MarkJaldeVoFragment
) : Function5<Int, String, String, String, String, Unit> {
    /**
     * The five values are forwarded by position. Callers must supply them in this order: id, name,
     * phone, image, address.
     */
    override fun invoke(
        orderId: Int,
        name: String,
        phoneNumber: String,
        imageUrl: String,
        address: String
    ) {
        shareOrderViaWhatsApp(
            fragment = fragment,
            orderId = orderId,
            name = name,
            phoneNumber = phoneNumber,
            imageUrl = imageUrl,
            address = address
        )
    }
}
