/*
 * Joins two actions into one callback that runs firstAction and then secondAction.
 */
package inventory.form

internal class DualActionRunner(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        firstAction.invoke()
        secondAction.invoke()
    }
}
