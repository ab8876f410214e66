/*
 * Replaces each deal equal to pharmacyDeal with a copy carrying the parsed price, then stores the
 * new list in pharmacyDeals.
 */
package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal

fun MarkJaldeVoViewModel.ProductPriceUpdateCoroutine(
    price: String,
    pharmacyDeal: RequestPharmacyDeal,
) {
    val collection = pharmacyDeals.value.map {
        val dealPrice = if (price.isBlank()) 0.0 else price.toDouble()
        if (it == pharmacyDeal)
            it.copy(
                chemistQuotedAmount = dealPrice,
            )
        else
            it
    }
    do {
        val current = pharmacyDeals.value
    } while (!pharmacyDeals.compareAndSet(current, collection))
}
