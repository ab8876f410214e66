/*
 * Wraps an action handler as a no-argument callback sending PlansAction.Dismiss.
 */
package subscription.ui2

class BackNavigationCallback(
    private val onBack: (PlansAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onBack(PlansAction.Dismiss)
    }
}
