/*
 * Launched click handler that clears focus, then clears the search after a delay.
 */
package app.ui5

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClearSearchOnClick(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val onClearSearch: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            focusManager.clearFocus()
            // Waits 150 ms; if the scope is cancelled meanwhile, onClearSearch never runs.
            delay(150)
            onClearSearch()
        }
    }
}
