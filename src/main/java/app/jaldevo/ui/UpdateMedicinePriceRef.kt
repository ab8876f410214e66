/*
 * Starts UpdateMedicinePriceAction for a medicine and a price string in viewModelScope on the IO
 * dispatcher, without waiting for it to finish.
 */
package app.jaldevo.ui

import androidx.lifecycle.viewModelScope
import app.oms.markavailability.MarkJaldeVoViewModel
import app.oms.markavailability.UpdateMedicinePriceAction
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import kotlinx.coroutines.launch

class UpdateMedicinePriceRef(private val viewModel: MarkJaldeVoViewModel) : (RequestOfferedMedicines, String) -> Unit {
    override fun invoke(medicine: RequestOfferedMedicines, price: String) {
        // Prices longer than six characters are ignored
        if (price.length <= 6) {
            // The check counts characters, not value: "9999.5" passes, while "99999.5" (seven
            // characters) is dropped. The string is not parsed here.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io, block = UpdateMedicinePriceAction(viewModel, price, medicine))
        }
    }
}
