/*
 * Records a chosen sheet destination in the shared Compose state first, then fires onSelected, so
 * the callback already sees the new value.
 */
package app.website.ui

import androidx.compose.runtime.MutableState

class DestinationSelector(
    private val onSelected: () -> Unit,
    private val destinationState: MutableState<SheetDestination>
) : (SheetDestination) -> Unit {
    override fun invoke(destination: SheetDestination) {
        destinationState.value = destination
        onSelected()
    }
}
