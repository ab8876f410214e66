package app.oms.markavailability

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$restoreOriginalUnavailableMedicine\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class RestoreOriginalUnavailableMedicineAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$medId`: Int,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Clears any substitute from the medicine with this id and marks it available again.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        // The edit is made on a new mutable copy, not on the flow's current list.
        val list = this.`$viewModel`.offeredMedicines.value.toMutableList()
        // An id that is not in the list leaves the list unchanged.
        val medicines = list.find { it.mId == this.`$medId` } ?: return Unit
        val copy = medicines.copy(isAvailable = true, substitute = null)
        // Only the first medicine with this id is replaced.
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
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = RestoreOriginalUnavailableMedicineAction(
        this.`$viewModel`,
        this.`$medId`,
        continuation
    )

    /**
     * Each call runs a fresh instance from create with the same view model and id.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RestoreOriginalUnavailableMedicineAction).invokeSuspend(Result.success(Unit))
}
