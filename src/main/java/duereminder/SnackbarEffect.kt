/*
 * Suspendable block that turns a SnackbarMessage into text using the given context and passes that
 * text, with the message's duration, to l5_2.b. Once that call has finished, it hands the
 * message's messageId to onDateChanged. label records how far n has run, so a resumed call
 * continues after the suspension point instead of starting over.
 */
package duereminder

import android.content.Context

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.j4_2
import androidx.compose.material.l5_2

import kotlinx.coroutines.CoroutineScope

import snackbar.SnackbarMessage

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SnackbarEffect constructor(
    uiState: SnackbarMessage,
    context: Context,
    snackbarState: j4_2,
    onDateChanged: Function1<Long, Unit>,
    continuation: Continuation<SnackbarEffect>?
) : la0.i_2(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first step and 1 once the l5_2.b call has been made; any other value makes n
     * throw.
     */
    var label: Int = 0
    val uiState: SnackbarMessage
    val context: Context
    val snackbarState: j4_2
    val onDateChanged: Function1<Long, Unit>

    init {
        this.uiState = uiState
        this.context = context
        this.snackbarState = snackbarState
        this.onDateChanged = onDateChanged
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                iw.b_2.u(result)
                val message = uiState.message.asString(context)
                val hostState = snackbarState.b
                val duration: SnackbarDuration = uiState.duration
                // label is set to 1 before the call, so if the call suspends, the later resume
                // enters branch 1 and goes straight to the callback.
                label = 1
                // When the call does not suspend, control falls through to onDateChanged in this
                // same pass.
                if (l5_2.b(hostState, message, null, duration, this, 2) === suspended) {
                    return suspended
                }
            }
            1 -> iw.b_2.u(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached on both the direct path and the resumed path, so onDateChanged runs once per
        // completed run.
        onDateChanged.invoke(uiState.messageId)
        return Unit
    }

    /**
     * Builds a new instance bound to the given continuation and starts it at label 0; the label of
     * this instance is never advanced by invoke.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return SnackbarEffect(
            uiState,
            context,
            snackbarState,
            onDateChanged,
            continuation as Continuation<SnackbarEffect>
        ).n(Unit)
    }

    /**
     * Works like invoke but returns the new instance without running it.
     */
    override fun l(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SnackbarEffect(
            uiState,
            context,
            snackbarState,
            onDateChanged,
            continuation as Continuation<SnackbarEffect>
        ) as Continuation<Unit>
    }
}
