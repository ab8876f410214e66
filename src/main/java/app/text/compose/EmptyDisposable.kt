/*
 * A DisposableEffectResult whose dispose does nothing, for effects that need no cleanup.
 */
package app.text.compose

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
