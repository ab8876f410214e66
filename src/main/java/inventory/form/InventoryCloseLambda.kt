package inventory.form

import d4.l_2

class InventoryCloseLambda(private val eventSink: l_2) : () -> Unit {
    /**
     * There is no payload; this only calls q on the event sink.
     */
    override fun invoke() {
        eventSink.q()
    }
}
