package customers.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/** Toolbar actions: a search button followed by an info button. */
class TopBarActions(
    private val onSearchClick: () -> Unit,
    private val onInfoClick: () -> Unit
) {
    /**
     * Emits search before info, so that is their left-to-right order in the row.
     */
    @Composable
    operator fun RowScope.invoke() {
        // search action
        IconButton(onClick = onSearchClick, content = CustomersComposables.searchIconLambda)
        // info action
        IconButton(onClick = onInfoClick, content = CustomersComposables.infoIconLambda)
    }
}
