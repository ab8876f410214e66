/*
 * Wraps a MarkJaldeVoViewModel as a (RequestOfferedMedicines, Boolean) -> Unit function, the same
 * type as MedicineRow's onAvailabilityChanged parameter.
 */
package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines

/**
 * Function reference to [MarkJaldeVoViewModel.updateJaldeVo].
 */
class UpdateJaldeVoRef(
    private val viewModel: MarkJaldeVoViewModel
) : Function2<RequestOfferedMedicines, Boolean, Unit> {
    override fun invoke(medicines: RequestOfferedMedicines, available: Boolean) {
        // Passes both arguments unchanged to the view model supplied at construction.
        viewModel.updateJaldeVo(medicines, available)
    }
}
