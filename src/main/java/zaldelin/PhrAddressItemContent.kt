/*
 * Renders one suggestion chip per list index; tapping a chip passes its address to onSelect, and
 * every chip is disabled while the state is loading.
 */
package zaldelin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import color.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
internal class PhrAddressItemContent(
    private val items: List<String>,
    private val state: DorveLioPhrAddressUiState,
    private val onSelect: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index stays in range because the list's item count is set from the size of this same
        // list.
        val item = items[index]
        Chip(
            onClick = { onSelect(item) },
            modifier = Modifier,
            enabled = !state.loading,
            colors = ChipDefaults.chipColors(
                backgroundColor = if (state.phrAddress == item) {
                    MaterialTheme.colors.primary
                } else {
                    ColorPalette.color8
                },
                contentColor = if (state.phrAddress == item) {
                    MaterialTheme.colors.onPrimary
                } else {
                    MaterialTheme.colors.primary
                }
            ),
            content = { ChipTextContent(item, 0).Content() }
        )
    }
}
