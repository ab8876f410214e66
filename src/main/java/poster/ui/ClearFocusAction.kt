/*
 * Zero-argument callback that calls b() on the view when one is present, then passes false to
 * keyboardState.a.
 */
package poster.ui

import a1.i_2
import androidx.compose.ui.platform.t1_2

internal class ClearFocusAction(
    private val view: t1_2?,
    private val keyboardState: i_2,
) : () -> Unit {
    override fun invoke() {
        view?.b()
        keyboardState.a(false)
    }
}
