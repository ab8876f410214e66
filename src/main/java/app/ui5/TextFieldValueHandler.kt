/*
 * Action handler that stores the chosen action in state, then runs onSearch.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import app.coupon.ui.CustomerOptionsAction

class TextFieldValueHandler(
    private val onSearch: () -> Unit,
    private val queryState: MutableState<CustomerOptionsAction>
) : (CustomerOptionsAction) -> Unit {
    override operator fun invoke(it: CustomerOptionsAction) {
        // The value is stored first, so onSearch can read it.
        queryState.value = it
        onSearch()
    }
}
