/*
 * Callback that expands the search bar by setting expandedState to true. Repeated calls leave it
 * true.
 */
package contactlist

import androidx.compose.runtime.MutableState

class SetExpandedTrueAction(val expandedState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        expandedState.value = true
    }
}
