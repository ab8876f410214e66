/*
 * Keeps an option's text watcher attached only while its answer field has focus. On losing focus
 * it hides the soft keyboard for the row's window and detaches the watcher; on gaining focus it
 * reattaches it, so text set on an unfocused field, as bind does, never reaches OptionTextWatcher.
 */
package app.questionnaire.ui

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageRadioButton

class EditTextFocusListener(
    val view: View,
    val radioButtonOption: CustomImageRadioButton,
    val textWatcher: OptionTextWatcher
) : View.OnFocusChangeListener {
    override fun onFocusChange(focusedView: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            val editText = radioButtonOption.findViewById<AppCompatEditText>(R.id.editTextAnswer)
            editText!!.removeTextChangedListener(textWatcher)
        } else {
            val editText = radioButtonOption.findViewById<AppCompatEditText>(R.id.editTextAnswer)
            editText!!.addTextChangedListener(textWatcher)
        }
    }
}
