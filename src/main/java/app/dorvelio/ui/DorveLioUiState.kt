/*
 * Immutable form state for customer details: the number, name, date of birth, gender, pin code, a
 * loading flag and an optional message. It can turn the date into ISO form and check the name.
 */
package app.dorvelio.ui

import app.aadhaar.UiMessage
import app.aadhaar.ValidationPatterns
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DorveLioUiState(
    val number: String = "",
    val loading: Boolean = false,
    val name: String = "",
    val dob: String = "",
    val gender: String = "",
    val pinCode: String = "",
    val uiMessage: UiMessage? = null
) {

    /** Converts [dob] from dd-MM-yyyy to yyyy-MM-dd. */
    fun toIsoDate(): String {
        // Throws ParseException when dob does not fit dd-MM-yyyy, including the empty default. For
        // example, "05-07-1990" becomes "1990-07-05".
        val selectedDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(dob)
        val time = selectedDate?.time?.div(1000)
        val date = time?.let {
            Date().apply {
                this.time = it * 1000
            }
        }
        if (date != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return sdf.format(date)
        }
        return ""
    }

    /**
     * matches needs the whole name to fit namePattern, not just part of it.
     */
    fun isNameValid(): Boolean {
        return !name.isBlank() && name.matches(
            ValidationPatterns.namePattern
        )
    }

    companion object {
        val EMPTY_STATE = DorveLioUiState()
    }
}
