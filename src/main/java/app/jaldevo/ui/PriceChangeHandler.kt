/*
 * Binds a fixed medicine to a two-argument price callback, so callers pass only the new text.
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines

class PriceChangeHandler(val onPriceChanged: (RequestOfferedMedicines, String) -> Unit, val medicines: RequestOfferedMedicines) : (String) -> Unit {
    override fun invoke(it: String) { 
        onPriceChanged(medicines, it)
    }
}
