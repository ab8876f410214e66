/*
 * Handler that does nothing, for places that need a no-op action.
 */
package ledger.dashboard

internal object EmptyAction : Function0<Unit> {

    override fun invoke() = Unit
}
