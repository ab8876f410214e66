/*
 * Screen body composable: it applies the scaffold's inner padding to a Box and places a LazyColumn
 * inside, whose contents come from InventoryLazyListBuilder.
 */
package inventory.packaging2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class InventoryScreenContent(
    private val state: State<PackagingViewState>,
    private val onSelect: (String, String) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        // Padding is applied on the outer Box, so the list itself gets a plain Modifier.
        val padding = Modifier.padding(p1)

        Box(modifier = padding) {
            // The builder reads state.value when the list is built, so it stays remembered and the
            // list still follows state changes.
            val listBuilder = remember(state, onSelect) {
                InventoryLazyListBuilder(state, onSelect)
            }
            LazyColumn(
                modifier = Modifier,
                content = listBuilder
            )
        }
    }
}
