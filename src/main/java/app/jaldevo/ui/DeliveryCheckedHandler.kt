/*
 * Binds a fixed medicine to a two-argument delivery callback, so a caller passes only the selected
 * flag.
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines

class DeliveryCheckedHandler(val onDeliveryChecked: (RequestOfferedMedicines, Boolean) -> Unit, val medicines: RequestOfferedMedicines) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        onDeliveryChecked(medicines, selected)
    }
}
