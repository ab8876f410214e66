/*
 * Callback giving the chosen hour and minute, or a cancellation.
 */
package app.picker

interface TimeDialogListener {
    fun onTimeSelected(hour: Int, minute: Int)
    fun onTimeDialogCancelled()
}
