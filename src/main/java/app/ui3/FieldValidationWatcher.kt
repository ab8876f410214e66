/*
 * Validates an input field on every text change and shows or clears the error on its
 * TextInputLayout. isValidInput decides validity, and mobileLengthOnly narrows the cases where the
 * error appears. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher
import app.auth.model.isValidInput
import com.google.android.material.textfield.TextInputLayout

internal class FieldValidationWatcher(
    val inputLayout: TextInputLayout,
    val fieldName: String?,
    val validationFlag: Boolean,
    val mobileLengthOnly: Boolean,
    val errorMessage: String
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Error display is enabled first so that setting error below can show. Each path that
        // clears the error turns display back off.
        inputLayout.isErrorEnabled = true
        val score: String = s.toString()

        if (!isValidInput(score, fieldName, validationFlag)) {
            // With mobileLengthOnly, an invalid value shows the error only for fieldName
            // mobileNumber at exactly 10 characters. An invalid 9- or 11-character value clears
            // the error instead.
            if (mobileLengthOnly) {
                if (fieldName == "mobileNumber" && score.length == 10) {
                    inputLayout.error = errorMessage
                } else {
                    inputLayout.isErrorEnabled = false
                    inputLayout.error = null
                }
            } else {
                inputLayout.error = errorMessage
            }
        } else {
            inputLayout.isErrorEnabled = false
            inputLayout.error = null
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun afterTextChanged(editable: Editable?) = Unit
}
