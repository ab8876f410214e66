/*
 * Wraps a continuation and hands each completed state back to it after converting it with
 * recoverResult. afterResume resumes the continuation directly. resumeCancelled goes through
 * DeviceIntegrityUtils.resumeCancellableWith on the intercepted continuation.
 */
package app.coroutines.internal

import app.coroutines.Continuation
import app.main.DeviceIntegrityUtils
import app.coroutines.intrinsics.intercepted
import app.coroutines.state.recoverResult
import app.customers.search.ButtonStyles
import kotlin.coroutines.CoroutineContext
import la0.StackFrame

internal open class ResumableContinuation<T>(
    context: CoroutineContext,
    val continuation: Continuation<T>
) : ButtonStyles<T>(context = context, active = true, passive = true), StackFrame {

    override fun afterResume(state: Any?) {
        continuation.resumeWith(state.recoverResult(continuation))
    }

    /**
     * Exposes the wrapped continuation as the caller frame when it implements StackFrame, and null
     * otherwise.
     */
    final override val callerFrame: StackFrame?
        get() = continuation as? StackFrame

    final override fun isCancellable(): Boolean = true

    override fun resumeCancelled(state: Any?) {
        DeviceIntegrityUtils.resumeCancellableWith(continuation.intercepted(), state.recoverResult(continuation), null, 2)
    }
}
