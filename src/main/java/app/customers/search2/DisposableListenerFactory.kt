/*
 * DisposableEffect body that registers no setup work, only a DisposableListener, so the listener's
 * a() runs when the effect is disposed.
 */
package app.customers.search2

import a1.i_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposableListenerFactory(private val listener: i_2) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return DisposableListener(listener)
    }
}
