/*
 * Effect body that adds a BottomSheetObserver to the lifecycle, built from the sheet state, the
 * dismiss callback and the event state. The returned LifecycleObserverHandle removes that same
 * observer when the effect is disposed, so restarting the effect does not leave older observers
 * attached.
 */
package app.ui5

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LifecycleDismissEffect(
    val lifecycle: Lifecycle,
    val sheetState: ModalBottomSheetState,
    val onDismiss: () -> Unit,
    val eventState: MutableState<Lifecycle.Event>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(
        DisposableEffectScope: DisposableEffectScope
    ): DisposableEffectResult {
        val observer: LifecycleObserver = BottomSheetObserver(
            sheetState,
            onDismiss,
            eventState
        )
        lifecycle.addObserver(observer)
        return LifecycleObserverHandle(lifecycle, observer)
    }
}
