package app.oms.markavailability

import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.domain.viewstate.substitutes.toRequestOfferedMedicine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$changeUnavailableMedWithSubstitute\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class ChangeUnavailableMedWithSubstituteAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$substitute`: SubstitutesViewState?,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Marks the matching medicine available and attaches the chosen substitute, converted against
     * it.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        val list = this.`$viewModel`.offeredMedicines.value
        // A null substitute returns without touching the list.
        val substitute = this.`$substitute` ?: return Unit
        // The lookup uses the substitute's mId, so the substitute must carry the id of the
        // medicine it stands in for.
        val medicines = list.find { it.mId == substitute.mId } ?: return Unit
        val newList = list.map {
                // This compares whole items for equality. Every element equal to the found one is
                // replaced, not only the first.
                if (it == medicines) {
                    it.copy(isAvailable = true, substitute = substitute.toRequestOfferedMedicine(medicines))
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
        return Unit
    }

    /**
     * The copy keeps the same view model and substitute. A nullable substitute passes through as
     * is.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = ChangeUnavailableMedWithSubstituteAction(
        this.`$viewModel`,
        this.`$substitute`,
        continuation
    )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ChangeUnavailableMedWithSubstituteAction).invokeSuspend(Result.success(Unit))
}
