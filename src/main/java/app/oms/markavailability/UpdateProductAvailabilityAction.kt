package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$updateProductAvailability\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class UpdateProductAvailabilityAction(
    val `$isAvailable`: Boolean,
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$deal`: RequestPharmacyDeal,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Sets availability on every pharmacy deal whose dealId matches the captured deal.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        // Analytics are logged only for unavailable, and before the list is replaced.
        if (!this.`$isAvailable`) {
            this.`$viewModel`.analytics.logItemUnavailable()
        }
        val newList = this.`$viewModel`.pharmacyDeals.value.map {
                // Matching is by dealId, so other changed fields on the captured deal do not stop
                // the match.
                if (it.dealId == this.`$deal`.dealId) {
                    // Only isAvailable changes. The other fields of the deal are kept.
                    it.copy(isAvailable = this.`$isAvailable`)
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
        return Unit
    }

    /**
     * Each call runs a fresh instance with the same flag, view model and deal.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = UpdateProductAvailabilityAction(
        this.`$isAvailable`,
        this.`$viewModel`,
        this.`$deal`,
        continuation
    )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as UpdateProductAvailabilityAction).invokeSuspend(Result.success(Unit))
}
