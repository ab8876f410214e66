/*
 * Supplies the day, month and year of the selected date, or of the current time when no date is
 * selected.
 */
package daldavel.document

import androidx.compose.runtime.MutableState
import kotlin.Triple
import java.util.Calendar
import java.util.Date

internal class SelectedDateProvider(private val selectedDate: MutableState<Date?>) :
    () -> Triple<Int, Int, Int> {
    override fun invoke(): Triple<Int, Int, Int> {
        val time = if (selectedDate.value == null) System.currentTimeMillis() else
            (selectedDate.value?.time ?: 0)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The order is day, month, year rather than year first, and the month comes from Calendar
        // and is zero-based, so January gives 0.
        return Triple(day, month, year)
    }
}
