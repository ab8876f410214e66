/*
 * Does nothing when invoked; the switch preview passes it as onDisable.
 */
package customerprofile

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
