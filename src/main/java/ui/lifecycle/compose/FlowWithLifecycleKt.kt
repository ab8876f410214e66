/*
 * Two composable helpers tie flow collection to an Android Lifecycle. One turns a StateFlow into
 * Compose State that updates only while the lifecycle is at least the given state. The other
 * returns a remembered lifecycle-aware Flow.
 */
package ui.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> rememberStateWithLifecycle(
    stateFlow: StateFlow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
    // The current StateFlow value seeds the State, so the first frame shows data before collection
    // starts; it is recomputed only when stateFlow changes.
    val initialValue = remember(stateFlow) { stateFlow.value }
    return produceState(
        initialValue = initialValue,
        key1 = stateFlow,
        key2 = lifecycle,
        key3 = state
    ) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below state and restarts
        // it on return; meanwhile the State keeps its last value.
        lifecycle.repeatOnLifecycle(state) {
            stateFlow.collect {
                value = it
            }
        }
    }
}

@Composable
fun <T> flowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED
): Flow<T> = remember(flow, lifecycle) {
    // The remember keys are flow and lifecycle, so the wrapped flow is rebuilt only when one of
    // those changes.
    flow.flowWithLifecycle(lifecycle = lifecycle, minActiveState = state)
}
