package inventory.form

import patient.util.MutableState

internal class SetFlagFalseAction(private val expansionState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Collapses the section by setting the captured state to false.
        expansionState.setExpanded(false)
    }
}
