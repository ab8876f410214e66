/*
 * Wraps a MarkJaldeVoViewModel as a (RequestPharmacyDeal, Boolean) -> Unit function, so deal
 * availability changes can be passed around as a plain callback.
 */
package app.jaldevo.ui

import app.oms.markavailability.MarkJaldeVoViewModel
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal

/**
 * Function reference to [MarkJaldeVoViewModel.updateProductAvailability].
 */
class UpdateProductAvailabilityRef(
    private val viewModel: MarkJaldeVoViewModel
) : Function2<RequestPharmacyDeal, Boolean, Unit> {
    override fun invoke(deal: RequestPharmacyDeal, available: Boolean) {
        // Passes the deal and flag unchanged to the view model supplied at construction.
        viewModel.updateProductAvailability(deal, available)
    }
}
