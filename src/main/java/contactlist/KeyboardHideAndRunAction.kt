/*
 * Callback that calls b() on the optional t1_2 value when it is non-null and then always runs
 * onAction.
 */
package contactlist

import androidx.compose.ui.platform.t1_2
import kotlin.Unit
import kotlin.jvm.functions.Function0

class KeyboardHideAndRunAction(val focusManager: t1_2?, val onAction: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        focusManager?.b()
        onAction.invoke()
    }
}
