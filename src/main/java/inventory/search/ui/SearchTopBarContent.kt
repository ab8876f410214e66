/*
 * Lays out the search top bar: a back button, then a single-line, pill-shaped search field that
 * fills the remaining width. The field is controlled: it shows query and reports every edit to
 * onQueryChange, so the caller owns the text. The attached focus requester lets the caller focus
 * the field, and the Done key clears focus through the focus manager.
 */
package inventory.search.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp

@Composable
fun SearchTopBarContent(
    onBack: () -> Unit,
    focusRequester: FocusRequester,
    query: String,
    onQueryChange: (String) -> Unit,
    focusManager: FocusManager
) {
    // TopAppBar's content lambda runs in a row scope, which is what makes the weight modifier
    // below available.
    TopAppBar {
        // onBack is used as given, so the back behavior is whatever the caller supplies.
        IconButton(onClick = onBack) {
            InventoryIcons.backArrowIcon()
        }
        // Weight 1f takes all width left after the back button, and height is capped at 40dp.
        // Because the check is isBlank, a query of a single space shows no clear button. Text,
        // background and both indicator colors come from the theme's primary palette so the field
        // matches the bar.
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .heightIn(max = 40.dp)
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.body1,
            placeholder = InventoryIcons.searchPlaceholder,
            // The clear button is only shown while there is something to clear
            trailingIcon = if (query.isBlank()) null else {
                { SearchClearButtonContent(onQueryChange) }
            },
            keyboardActions = KeyboardActions(
                onDone = FocusClearAction(focusManager)
            ),
            singleLine = true,
            maxLines = 1,
            shape = CircleShape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = MaterialTheme.colors.onPrimary,
                backgroundColor = MaterialTheme.colors.primary,
                focusedIndicatorColor = MaterialTheme.colors.onPrimary,
                unfocusedIndicatorColor = MaterialTheme.colors.onPrimary
            )
        )
    }
}
