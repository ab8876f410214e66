/*
 * Clear button for the search field that empties the held text and reports an empty query.
 */
package app.ui5

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

class SearchFieldWithClearContent(
    private val queryState: MutableState<TextFieldValue>,
    private val onQueryChange: (String) -> Unit
) {
    @Composable
    fun invoke() {
        // Keyed on both inputs, so the click lambda is rebuilt only when the state holder or
        // callback changes.
        val onClear: () -> Unit = remember(queryState, onQueryChange) {
            {
                // A fresh TextFieldValue has empty text and the cursor at position 0.
                queryState.value = TextFieldValue()
                onQueryChange("")
            }
        }
        IconButton(onClick = onClear, content = SearchComposables.clearIconLambda)
    }
}
