/*
 * Sets the availability of pharmacy deals, recording a removal with analytics when a deal is
 * marked unavailable, and swaps the new list into pharmacyDeals.
 */
package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlinx.coroutines.CoroutineScope

/** The coroutine that MarkJaldeVoViewModel.updateProductAvailability launches. */
public class UpdateProductAvailabilityAction(
    val `$isAvailable`: Boolean,
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$deal`: RequestPharmacyDeal,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        if (!this.`$isAvailable`) {
            this.`$viewModel`.analytics.trackItemRemoved()
        }
        val newList = this.`$viewModel`.pharmacyDeals.value.map {
                // Deals are matched by dealId rather than by equality, so every deal sharing the
                // id gets the new flag even if its other fields differ from the captured deal.
                if (it.dealId == this.`$deal`.dealId) {
                    it.copy(available = this.`$isAvailable`)
                } else {
                    it
                }
            }
        val `$this$update$iv` = this.`$viewModel`.pharmacyDeals
        // Retry until the new list is swapped in atomically
        while (true) {
            val `prevValue$iv` = `$this$update$iv`.value
            if (!`$this$update$iv`.compareAndSet(`prevValue$iv`, newList)) {
            }
            else {
                break
            }
        }
        return
    }
}
