/*
 * Adapts a lazy-list item slot to photoSection, reading the cover, front and back photos from the
 * view state and passing the four change callbacks through.
 */
package inventory.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FormSection(
    private val state: StoreInventoryAddUpdateViewState,
    private val onNameChange: (String) -> Unit,
    private val onTypeChange: (String) -> Unit,
    private val onDescChange: (String) -> Unit,
    private val onPriceChange: (String, String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // enabled is the inverse of state.isLoading, so the section is switched off for as long as
        // loading is in progress.
        photoSection(
            modifier = Modifier,
            enabled = !state.isLoading,
            cover = state.coverPhoto,
            front = state.frontPhoto,
            back = state.backPhoto,
            onNameChange = onNameChange,
            onTypeChange = onTypeChange,
            onDescChange = onDescChange,
            onPriceChange = onPriceChange,
        )
    }
}
