package app.oms.markavailability

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$changeUnavailableMedWithEnteredSubstitute\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class ChangeUnavailableMedWithEnteredSubstituteAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$medId`: Int,
    val `$substituteName`: String,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Replaces the medicine with this id by an available copy whose substitute carries the entered
     * name.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        // The changes go to a new mutable list, so the current flow value is not modified in
        // place.
        val list = this.`$viewModel`.offeredMedicines.value.toMutableList()
        // If no medicine has this id, nothing changes. Only the first match is replaced.
        val medicines = list.find { it.mId == this.`$medId` } ?: return Unit
        // This copy sets its first two properties positionally to the id and the entered name. All
        // other fields are kept from the original.
        val copy = medicines.copy(this.`$medId`, this.`$substituteName`)
        val copy2 = medicines.copy(isAvailable = true, substitute = copy)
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
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = ChangeUnavailableMedWithEnteredSubstituteAction(
        this.`$viewModel`,
        this.`$medId`,
        this.`$substituteName`,
        continuation
    )

    /**
     * Each call runs a new instance built by create. The scope argument is not used.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ChangeUnavailableMedWithEnteredSubstituteAction).invokeSuspend(Result.success(Unit))
}
