/*
 * Wraps an action handler as a no-argument callback sending PlansAction.Collapse.
 */
package subscription.ui2

class ScaffoldEventCallback(
    private val onEvent: (PlansAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(PlansAction.Collapse)
    }
}
