/*
 * Top section of the search screen: an app bar with a back arrow and title, then a single-line
 * outlined search field. The field shows the query passed in, reports edits through onQueryChange
 * without holding text state itself, and can receive focus through the given FocusRequester.
 * Pressing Done clears focus through ClearSearchAction.
 */
package inventory.packaging2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_inventory.R
import app.text.compose.AppTopBar
import theme.searchFieldShape

class SearchTopBar(
    private val titleRes: Int,
    private val onBack: () -> Unit,
    private val focusRequester: FocusRequester,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val focusManager: FocusManager,
    private val hint: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            AppTopBar(
                modifier = Modifier.fillMaxWidth(),
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = titleRes,
                onBack = onBack
            )
            // Controlled field: typed text appears only after the caller feeds the new query back
            // in.
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .defaultMinSize(minHeight = 40.dp)
                    .focusRequester(focusRequester),
                placeholder = { SearchLabelText(hint)() },
                leadingIcon = InventoryComposables.SearchIconComposable,
                keyboardActions = KeyboardActions(onDone = ClearSearchAction(focusManager)),
                singleLine = true,
                maxLines = 1,
                shape = searchFieldShape()
            )
        }
    }
}
