package app.oms.markavailability

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoViewModel\$updateMedicinePrice\$1", f = "MarkJaldeVoViewModel.kt", l = [], m = "invokeSuspend")
public class UpdateMedicinePriceAction(
    val `$viewModel`: MarkJaldeVoViewModel,
    val `$price`: String,
    val `$medicine`: RequestOfferedMedicines,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Sets the price on every list item equal to the captured medicine.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {

        val newList = this.`$viewModel`.offeredMedicines.value.map {
                // A blank price becomes 0.0, and other non-numeric text throws. The text is parsed
                // once per element, so an empty list never parses it.
                val price = if (this.`$price`.isBlank()) 0.0 else this.`$price`.toDouble()
                // This uses full equality, not mId. If the item changed after the medicine was
                // captured, no price is set.
                if (it == this.`$medicine`) {
                    // Only the price changes. Availability and substitute are kept.
                    it.copy(price = price)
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

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = UpdateMedicinePriceAction(
        this.`$viewModel`,
        this.`$price`,
        this.`$medicine`,
        continuation
    )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as UpdateMedicinePriceAction).invokeSuspend(Result.success(Unit))
}
