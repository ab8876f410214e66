/*
 * Marks the first offered medicine with the given id as available, with a substitute made from a
 * typed-in name, and publishes the edited copy of offeredMedicines; an unknown id leaves the list
 * untouched.
 */
package app.oms.markavailability

import kotlinx.coroutines.CoroutineScope

/** The coroutine that MarkJaldeVoViewModel.changeUnavailableMedWithEnteredSubstitute launches. */
public class ChangeUnavailableMedWithEnteredSubstituteAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$medId`: Int,
    val `$substituteName`: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        val list = this.`$viewModel`.offeredMedicines.value.toMutableList()
        val medicines = list.find { it.mId == this.`$medId` } ?: return
        // Positional arguments fill the first two primary-constructor properties with the id and
        // the entered name; all other properties keep the found entry's values.
        val copy = medicines.copy(this.`$medId`, this.`$substituteName`)
        val copy2 = medicines.copy(available = true, substitute = copy)
        list[list.indexOf(medicines)] = copy2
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
