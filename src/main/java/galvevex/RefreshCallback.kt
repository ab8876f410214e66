/*
 * Turns a no-argument call into a RefreshAction sent to onAction.
 */
package galvevex

class RefreshCallback(
    private val onAction: (GalveVexAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(GalveVexAction.RefreshAction)
    }
}
