/*
 * Does nothing when invoked; the switch preview passes it as onEnable.
 */
package customerprofile

internal object NoOpAction1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
