/*
 * Stores a chemist-quoted price on one offered medicine and publishes the new list to
 * offeredMedicines.
 */
package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import kotlinx.coroutines.CoroutineScope

/** The coroutine that MarkJaldeVoViewModel.updateMedicinePrice launches. */
public class UpdateMedicinePriceAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$price`: String,
    val `$medicine`: RequestOfferedMedicines,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        val newList = this.`$viewModel`.offeredMedicines.value.map {
                val price = if (this.`$price`.isBlank()) 0.0 else this.`$price`.toDouble()
                // Matching compares the whole entry, so an entry that has changed since the
                // medicine was captured is not updated.
                if (it == this.`$medicine`) {
                    it.copy(chemistQuotedAmount = price)
                } else {
                    it
                }
            }
        val `$this$update$iv` = this.`$viewModel`.offeredMedicines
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
