package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$updateJaldeVo\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class UpdateJaldeVoAction(
    val `$isAvailable`: Boolean,
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$medicine`: RequestOfferedMedicines,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Sets availability on every medicine with the given id and always drops its substitute.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        // Analytics are logged only when marking an item unavailable, and before the list changes.
        // Marking available logs nothing.
        if (!this.`$isAvailable`) {
            this.`$viewModel`.analytics.logItemUnavailable()
        }
        val newList = this.`$viewModel`.offeredMedicines.value.map {
                // Matching is by mId, not by equality, so an edited copy of the medicine still
                // matches.
                if (it.mId == this.`$medicine`.mId) {
                    // The substitute is cleared in both directions, so marking available also
                    // discards a chosen substitute.
                    it.copy(isAvailable = this.`$isAvailable`, substitute = null)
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

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = UpdateJaldeVoAction(
        this.`$isAvailable`,
        this.`$viewModel`,
        this.`$medicine`,
        continuation
    )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as UpdateJaldeVoAction).invokeSuspend(Result.success(Unit))
}
