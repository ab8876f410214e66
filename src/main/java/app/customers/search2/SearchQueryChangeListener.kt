/*
 * Stores each edited value, selection included, in the shared field state, then passes only its
 * text onward.
 */
package app.customers.search2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SearchQueryChangeListener(
    val onQueryChanged: (String) -> Unit,
    val queryState: MutableState<TextFieldValue>
): Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        queryState.value = it
        onQueryChanged(it.text)
    }
}
