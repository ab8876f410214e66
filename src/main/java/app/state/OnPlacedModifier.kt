/*
 * Passes layout coordinates to a callback taken from OnPlacedCallbackLocal. When the coordinates
 * are detached, or when the local stops providing a callback, the callback receives null.
 * Coordinates arrive through h0 and are stored before any callback runs.
 */
package app.state

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope

private class OnPlacedModifier : ModifierLocalConsumer,
    androidx.compose.ui.layout.e0_2 {

    private var callback: ((LayoutCoordinates?) -> Unit)? = null
    private var coordinates: LayoutCoordinates? = null

    /**
     * The latest coordinates are kept even when detached. Attached coordinates are forwarded, and
     * detached ones produce null.
     */
    override fun h0(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
        if (coordinates.isAttached) {
            val current = this.coordinates
            if (current != null && current.isAttached) {
                callback?.invoke(this.coordinates)
            }
        } else {
            callback?.invoke(null)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        val newCallback = with(scope) { OnPlacedCallbackLocal.current }
        // When the local goes from a callback to null, the old callback gets a final null before
        // it is dropped. A null-to-null update invokes nothing.
        if (newCallback == null) callback?.invoke(null)
        callback = newCallback
    }
}
