/*
 * A callback that runs first and then second. If first throws, second never runs.
 */
package app.website.ui

internal class InvokeBothCallbacks(
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
