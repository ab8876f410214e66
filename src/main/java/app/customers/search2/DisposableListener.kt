/*
 * Compose effect result that calls a() on the held listener when the effect is disposed.
 */
package app.customers.search2

import a1.i_2
import androidx.compose.runtime.DisposableEffectResult

class DisposableListener(private val listener: i_2) : DisposableEffectResult {
    override fun dispose() {
        listener.a()
    }
}
