/*
 * Builds the packaging search screen. PackagingScreen reads the view model's view state through
 * rememberStateWithLifecycle and lays out a Scaffold. The Scaffold has a search bar on top and the
 * item content below, and it passes the back, select and query callbacks down to them. SearchField
 * wraps a search top bar in an elevated surface and holds the field's own focus requester.
 */
package inventory.packaging2

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import inventory.packaging.StoreInventoryPackagingViewModel
import ui.lifecycle.compose.rememberStateWithLifecycle

object PackagingComposables {
    @Composable
    fun PackagingScreen(
        viewModel: StoreInventoryPackagingViewModel,
        onBack: () -> Unit,
        onSelect: (purpose: String, item: String) -> Unit,
        onQueryChange: (String) -> Unit,
    ) {
        // The same State object goes to both the top bar and the body, so each reads the latest
        // value when it recomposes.
        val state = rememberStateWithLifecycle(viewModel.viewState)
        // Both slots build a content object from the arguments and invoke it at once; the body
        // also receives the Scaffold's inner padding.
        Scaffold(
            topBar = { SearchBarContent(onBack, onQueryChange, state)() },
            backgroundColor = MaterialTheme.colors.surface,
            content = { contentPadding -> InventoryScreenContent(state, onSelect)(contentPadding) },
        )
    }

    private fun currentState(state: State<PackagingViewState>) = state.value

    @Composable
    internal fun SearchField(
        modifier: Modifier,
        index: Int,
        query: String,
        onBack: () -> Unit,
        label: String?,
        onLabelChange: (String) -> Unit,
    ) {
        val focusManager = LocalFocusManager.current
            // remember keeps one FocusRequester across recompositions, so focus requests keep
            // targeting the same field.
            val focusRequester = remember { FocusRequester() }
            Surface(modifier = modifier, elevation = AppBarDefaults.TopAppBarElevation) {
                // The field's text is label, with null shown as empty, and query only serves as
                // the hint; edits are reported through onLabelChange.
                SearchTopBar(
                    index,
                    onBack,
                    focusRequester,
                    query = label.orEmpty(),
                    onQueryChange = onLabelChange,
                    focusManager = focusManager,
                    hint = query,
                )()
            }

    }
}
