package inventory.form

import patient.util.MutableState

internal class SetFlagTrueAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Opens the dialog by setting the captured state to true.
        flagState.setDialogOpen(true)
    }
}
