/*
 * Undoes a substitution: the first offered medicine with the given id is marked available again
 * with its substitute cleared, and the edited copy of the list is published to offeredMedicines.
 */
package app.oms.markavailability

import kotlinx.coroutines.CoroutineScope

/** The coroutine that MarkJaldeVoViewModel.restoreOriginalUnavailableMedicine launches. */
public class RestoreOriginalUnavailableMedicineAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$medId`: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        val list = this.`$viewModel`.offeredMedicines.value.toMutableList()
        val medicines = list.find { it.mId == this.`$medId` } ?: return
        val copy = medicines.copy(available = true, substitute = null)
        // indexOf finds the slot by equality, so the edited entry keeps its position in the list.
        list[list.indexOf(medicines)] = copy
        val `$this$update$iv` = this.`$viewModel`.offeredMedicines
        // Retry until the new list is swapped in atomically
        while (true) {
            val `prevValue$iv` = `$this$update$iv`.value
            if (!`$this$update$iv`.compareAndSet(`prevValue$iv`, list)) {
            }
            else {
                break
            }
        }
        return
    }
}
