/*
 * Hides the spotlight by writing false into the shared visibility state each time it is invoked.
 */
package app.ui.content

import androidx.compose.runtime.MutableState

internal class DismissUploadSpotlight(
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = false
    }

}
