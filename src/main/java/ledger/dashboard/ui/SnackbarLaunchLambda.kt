/*
 * Adapts the suspending scaffold call into a plain click callback by launching it in the given
 * scope.
 */
package ledger.dashboard.ui

import androidx.compose.material.n3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launch the state holder's suspending call.
internal class SnackbarLaunchLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: n3_2
) : () -> Unit {
    override fun invoke() {
        // A new coroutine is launched on each call, so repeated clicks start separate, overlapping
        // runs.
        scope.launch { runScaffoldStateAction(state) }
    }
}
