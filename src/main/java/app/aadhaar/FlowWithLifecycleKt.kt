/*
 * Exposes a StateFlow as Compose State. It starts from the flow's current value and restarts
 * whenever the flow, the lifecycle or the target state changes.
 */
package app.aadhaar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

// Collects the flow only while the lifecycle is at least in the given state.
@Composable
fun <T> rememberStateWithLifecycle(
    stateFlow: StateFlow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    state: Lifecycle.State = Lifecycle.State.STARTED
):State<T> = produceState(initialValue = remember(stateFlow) { stateFlow.value },stateFlow,lifecycle,state){
    // Falling below the state cancels collection. On return, collection restarts and collect
    // replays the flow's current value.
    lifecycle.repeatOnLifecycle(state){
        stateFlow.collect{
            this@produceState.value = it
        }
    }

}
