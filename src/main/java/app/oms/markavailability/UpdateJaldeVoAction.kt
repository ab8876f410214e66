/*
 * Sets the availability of an offered medicine and clears any substitute on it, recording a
 * removal with analytics when the medicine is marked unavailable. Every entry whose mId matches is
 * updated, and the new list is swapped into offeredMedicines.
 */
package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import kotlinx.coroutines.CoroutineScope

/** The coroutine that MarkJaldeVoViewModel.updateJaldeVo launches. */
public class UpdateJaldeVoAction(
    val `$isAvailable`: Boolean,
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$medicine`: RequestOfferedMedicines,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        if (!this.`$isAvailable`) {
            this.`$viewModel`.analytics.trackItemRemoved()
        }
        val newList = this.`$viewModel`.offeredMedicines.value.map {
                if (it.mId == this.`$medicine`.mId) {
                    // The substitute is dropped for both true and false, so marking a substituted
                    // medicine available again also removes its substitute.
                    it.copy(available = this.`$isAvailable`, substitute = null)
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
