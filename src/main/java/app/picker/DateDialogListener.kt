/*
 * Callback for a date picker: the chosen day, month and year, or a cancellation.
 */
package app.picker

interface DateDialogListener {
    fun onDateSelected(day: Int, month: Int, year: Int)
    fun onDateDialogCancelled()
}
