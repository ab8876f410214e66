/*
 * Adapts a two-argument availability handler to a one-argument Boolean callback by binding one
 * RequestPharmacyDeal, so invoke(available) calls onAvailabilityChange(deal, available).
 */
package app.jaldevo.ui

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DealAvailabilityCallback (
    val onAvailabilityChange: Function2<RequestPharmacyDeal, Boolean, Unit>,
    val deal: RequestPharmacyDeal
): Lambda<Unit>(1), Function1<Boolean, Unit> {

    override operator fun invoke(available: Boolean) {
        onAvailabilityChange.invoke(this.deal, available)
    }
}
