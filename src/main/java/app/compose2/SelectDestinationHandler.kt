/*
 * Stores each chosen ChargesState in the shared state before calling onSelected, so the callback
 * sees the new value.
 */
package app.compose2

import androidx.compose.runtime.MutableState

private class SelectDestinationHandler(
    private val onSelected: () -> Unit,
    private val selectedDestination: MutableState<ChargesState>
) : (ChargesState) -> Unit {

    override fun invoke(it: ChargesState) {
        selectedDestination.value = it
        onSelected()
    }
}
