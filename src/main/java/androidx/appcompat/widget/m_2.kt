package androidx.appcompat.widget

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The app's lifecycle-scope calls, under the name that their callers import.
 */
object m_2 {
    /** The coroutine scope of the owner's lifecycle. */
    @JvmStatic
    fun q(owner: LifecycleOwner): OwnerScope = OwnerScope(owner.lifecycleScope)

    class OwnerScope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        /** Runs the block once the owner is resumed, suspended again whenever it is not. */
        @Suppress("DEPRECATION")
        fun b(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenResumed(block)
    }
}
