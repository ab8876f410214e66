/*
 * Hides a notice by writing false into the shared Boolean state on each call.
 */
package app.ui.content

import androidx.compose.runtime.MutableState

internal class DismissUploadNotice(
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
    }

}
