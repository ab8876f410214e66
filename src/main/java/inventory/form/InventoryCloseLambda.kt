/*
 * Zero-argument function object that pops the held NavController's back stack once per call.
 */
package inventory.form

import androidx.navigation.NavController

class InventoryCloseLambda(private val eventSink: NavController) : () -> Unit {
    override fun invoke() {
        eventSink.popBackStack()
    }
}
