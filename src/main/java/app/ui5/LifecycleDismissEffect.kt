package app.ui5

import androidx.compose.material.ModalBottomSheetState as n3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult as d0_2
import androidx.compose.runtime.DisposableEffectScope as e0_2
import androidx.compose.runtime.MutableState as x0_2

class LifecycleDismissEffect(
    val lifecycle: Lifecycle,
    val sheetState: n3_2,
    val onDismiss: () -> Unit,
    val eventState: x0_2<Lifecycle.Event>
) : (e0_2) -> d0_2 {

    /**
     * Adds a new observer on each call and returns a handle that removes that same observer, so
     * every add is paired with one remove.
     */
    override fun invoke(
        DisposableEffectScope: e0_2
    ): d0_2 {
        val observer: LifecycleObserver = BottomSheetObserver(
            sheetState,
            onDismiss,
            eventState
        )
        lifecycle.addObserver(observer)
        return LifecycleObserverHandle(lifecycle, observer)
    }
}
