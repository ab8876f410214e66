/*
 * Removes the stored observer from its lifecycle when Compose disposes the effect that returned
 * this handle.
 */
package app.customers.search2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverHandle(
    val lifecycle: Lifecycle,
    val observer: LifecycleEventObserver,
): DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
