/*
 * A shared do-nothing action, used as a default callback.
 */
package app.ledger.outstanding

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
