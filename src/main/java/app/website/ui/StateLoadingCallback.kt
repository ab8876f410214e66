/*
 * Calls onLoading only when the captured destination is Form; any other destination does nothing.
 */
package app.website.ui

internal class StateLoadingCallback(
    private val state: SheetDestination,
    private val onLoading: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (state is SheetDestination.Form) {
            onLoading()
        }
    }
}
