/*
 * A no-argument action that sets showState to false first and only then calls onConfirm, so the
 * flag is already cleared when the callback runs.
 */
package app.ui.content

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DismissAndInvokeAction(
    val onConfirm: () -> Unit,
    val showState: MutableState<Boolean>,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        setBooleanValue(showState, false)
        onConfirm()
    }
}
