/*
 * Turns a no-argument call into a DismissAction sent to onAction.
 */
package galvevex

class DismissCallback(
    private val onAction: (GalveVexAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(GalveVexAction.DismissAction)
    }
}
