/*
 * Binds one RequestPharmacyDeal to a two-argument price handler, so each invoke(price) with new
 * text calls onPriceChange(deal, price) for that deal.
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DealPriceCallback (
    val onPriceChange: Function2<RequestPharmacyDeal, String, Unit>,
    val deal: RequestPharmacyDeal
): Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(price: String) {
        onPriceChange.invoke(this.deal, price)
    }
}
