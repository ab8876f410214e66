/*
 * Does nothing when invoked; the refill card preview passes it as onEnable.
 */
package customerprofile

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
