/*
 * Replaces an unavailable medicine with a substitute chosen from SubstitutesViewState: the entry
 * whose mId equals the substitute's mId becomes available and carries the converted substitute. A
 * null substitute or no matching entry ends the coroutine with offeredMedicines unchanged.
 */
package app.oms.markavailability

import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.domain.viewstate.substitutes.toRequestOfferedMedicine
import kotlinx.coroutines.CoroutineScope

/** The coroutine that MarkJaldeVoViewModel.changeUnavailableMedWithSubstitute launches. */
public class ChangeUnavailableMedWithSubstituteAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$substitute`: SubstitutesViewState?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        val list = this.`$viewModel`.offeredMedicines.value
        val substitute = this.`$substitute` ?: return
        val medicines = list.find { it.mId == substitute.mId } ?: return
        // Elements are matched by equality with the found entry, so every equal element is
        // replaced, and the current list itself is not modified.
        val newList = list.map {
                if (it == medicines) {
                    it.copy(available = true, substitute = substitute.toRequestOfferedMedicine(medicines))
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
