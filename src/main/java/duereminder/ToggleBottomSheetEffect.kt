/*
 * Suspendable block that asks sheetState.l() once and then calls either sheetState.k or
 * sheetState.m, suspending until that call finishes. label stores which branch was taken, so a
 * resume can finish without making the call again.
 */
package duereminder

import androidx.compose.material.n3_2

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ToggleBottomSheetEffect constructor(
    sheetState: n3_2,
    continuation: Continuation<ToggleBottomSheetEffect>?
) : la0.i_2(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    val sheetState: n3_2

    init {
        this.sheetState = sheetState
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                iw.b_2.u(result)
                // True leads to k with label 1 and false to m with label 2. The label is set
                // before the call, so a resume lands on the matching step.
                if (sheetState.l()) {
                    label = 1
                    if (sheetState.k(this) === suspended) return suspended
                } else {
                    label = 2
                    if (sheetState.m(this) === suspended) return suspended
                }
            }
            // Both resumed branches only pass result to iw.b_2.u before the block completes with
            // Unit.
            1, 2 -> iw.b_2.u(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each invoke builds a fresh instance, so label starts at 0 for every run.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return ToggleBottomSheetEffect(sheetState, continuation as Continuation<ToggleBottomSheetEffect>).n(Unit)
    }

    override fun l(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ToggleBottomSheetEffect(
            sheetState,
            continuation as Continuation<ToggleBottomSheetEffect>
        ) as Continuation<Unit>
    }
}
