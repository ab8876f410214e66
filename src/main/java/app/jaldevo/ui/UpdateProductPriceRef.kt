/*
 * Runs ProductPriceUpdateCoroutine on the view model for a pharmacy deal and a price string, in
 * viewModelScope on the IO dispatcher, without waiting for it.
 */
package app.jaldevo.ui

import androidx.lifecycle.viewModelScope
import app.oms.markavailability.MarkJaldeVoViewModel
import app.oms.markavailability.ProductPriceUpdateCoroutine
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlinx.coroutines.launch

class UpdateProductPriceRef(private val viewModel: MarkJaldeVoViewModel) : (RequestPharmacyDeal, String) -> Unit {
    override fun invoke(product: RequestPharmacyDeal, price: String) {
        // Prices longer than six characters are ignored
        if (price.length <= 6) {
            // An empty string also passes the length check and is forwarded, as is non-numeric
            // text.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.ProductPriceUpdateCoroutine(price, product) }
        }
    }
}
