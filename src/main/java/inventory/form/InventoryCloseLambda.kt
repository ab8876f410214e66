package inventory.form

import androidx.navigation.NavController as l_2

class InventoryCloseLambda(private val eventSink: l_2) : () -> Unit {
    /**
     * There is no payload; this only calls q on the event sink.
     */
    override fun invoke() {
        eventSink.popBackStack()
    }
}
