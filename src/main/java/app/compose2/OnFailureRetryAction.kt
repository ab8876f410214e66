/*
 * Calls onRetry only when the captured state is LoadingState; otherwise does nothing.
 */
package app.compose2

class OnFailureRetryAction(
    private val state: ChargesState,
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (state is ChargesState.LoadingState) onRetry()
    }
}
