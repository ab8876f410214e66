/*
 * Stores the arguments of one CustomPostersContent call so the same call can be run again with a
 * new Composer when that scope restarts.
 */
package poster.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restarts [CustomPostersContent] when its scope recomposes.
 */
class CustomPostersContentWrapper(
    private val modifier: Modifier,
    private val state: CustomPosterViewState,
    private val onPathChange: (String) -> Unit,
    private val onMimeSelected: (String, String) -> Unit,
    private val onFilesSelected: (Pair<String, String>) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument given to invoke is not used. The stored changedFlags are ORed with
        // 0x1, which sets the lowest bit, so 0x4 becomes 0x5.
        CustomPostersContent(
            modifier,
            state,
            onPathChange,
            onMimeSelected,
            onFilesSelected,
            composer,
            changedFlags or 0x1
        )
    }
}
