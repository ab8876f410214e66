/*
 * DisposableEffect result that removes the given observer from its lifecycle when the effect is
 * disposed or restarted.
 */
package customers.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult

class LifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
