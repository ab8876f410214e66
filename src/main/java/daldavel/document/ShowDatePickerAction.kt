/*
 * Shows the wrapped date picker dialog each time it is invoked.
 */
package daldavel.document

import android.app.DatePickerDialog

internal class ShowDatePickerAction(private val datePickerDialog: DatePickerDialog) : () -> Unit {
    override fun invoke() = datePickerDialog.show()
}
