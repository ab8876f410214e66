/*
 * Combines two no-argument actions into one that runs first, then second.
 */
package app.ledger.outstanding

class ChainedAction(private val first: () -> Unit, private val second: () -> Unit) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
