package app.aadhaar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the latest lifecycle event of the owner that it observes in [eventState], for
 * OnLifecycleEvent to react to.
 */
class EventStateObserver(private val eventState: MutableState<Lifecycle.Event>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        eventState.value = event
    }
}
