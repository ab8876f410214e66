/*
 * Shared callback that does nothing when invoked.
 */
package pharmacy.dashboard

object NoOpAction : Function0<Unit> {
    override fun invoke() {

    }
}
