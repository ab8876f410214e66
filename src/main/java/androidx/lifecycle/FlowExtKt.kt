package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Returns a [Flow] that collects this flow and re-emits its values while [lifecycle]
 * is at least in [minActiveState]. The channel is closed once repeating on the lifecycle ends.
 *
 * @param lifecycle Used to signal the [Lifecycle] reached the minimum [Lifecycle.State].
 * @param minActiveState Minimum [Lifecycle.State] to collect the source.
 */
public fun <T> Flow<T>.flowWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
): Flow<T> =
    channelFlow {
        // Each time the lifecycle reaches minActiveState, collection restarts. Below it the
        // collection is cancelled. This call suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(minActiveState) {
            collect {
                send(it)
            }
        }
        // Repeating has ended, so closing ends the returned flow for its collector.
        close()
    }
