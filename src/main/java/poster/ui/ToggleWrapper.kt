/*
 * Replays an ActionButton call with the captured modifier, enabled flag and (String, String)
 * callback, passing the Composer it receives. The changed argument is ignored, and the stored
 * changedFlags are passed on with bit 0 set by or 0x1.
 */
package poster.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restarts [ActionButton] when its scope recomposes.
 */
class ToggleWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onChange: (String, String) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        ActionButton(
            modifier,
            enabled,
            onChange,
            composer,
            changedFlags or 0x1
        )
    }
}
