/*
 * Callback giving either the id of the chosen item or a cancellation.
 */
package app.picker

public interface ItemDialogListener {
    fun onItemSelected(id: Long)
    fun onDialogCancelled()
}
