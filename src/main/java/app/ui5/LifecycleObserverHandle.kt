/*
 * Disposal result that detaches one observer from its lifecycle. It must hold the same instance
 * that was added, or the removal has nothing to match.
 */
package app.ui5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverHandle(
    val lifecycle: Lifecycle,
    val observer: LifecycleObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
