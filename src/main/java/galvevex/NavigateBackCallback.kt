/*
 * Turns a no-argument call into a NavigateBackAction sent to onAction.
 */
package galvevex

class NavigateBackCallback(
    private val onAction: (GalveVexAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(GalveVexAction.NavigateBackAction)
    }
}
