/*
 * Holds every argument for uploadContent and replays them as a composable function object, visible
 * only inside this file. State and callbacks are captured at construction, so each call renders
 * the same snapshot, and updated state needs a new instance.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class UploadScreenLambda(
    private val modifier: Modifier,
    private val state: StoreInventoryBulkUploadViewState,
    private val onClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val onPairChange: (Pair<String, String>) -> Unit,
    private val onDismiss: () -> Unit,
    private val onPathChange: (String, String) -> Unit,
    private val onFaqsClick: () -> Unit,
    private val onPathSelected: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

        // Arguments are passed by name, so each value reaches the matching parameter whatever
        // order the parameters are declared in.
        uploadContent(
            modifier = modifier,
            state = state,
            onClick = onClick,
            onRetry = onRetry,
            onPairChange = onPairChange,
            onDismiss = onDismiss,
            onPathChange = onPathChange,
            onFaqsClick = onFaqsClick,

            onPathSelected = onPathSelected,

        )

    }

}
