/*
 * Ties an option's text watcher and the soft keyboard to its edit field's focus. Gaining focus
 * adds the watcher. Losing focus hides the keyboard and removes the watcher.
 */
package app.questionnaire.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomCheckBox

class OptionFocusChangeListener(
    val view: View,
    val checkBox: CustomCheckBox,
    val textWatcher: OptionTextWatcher4
) : View.OnFocusChangeListener {
    override fun onFocusChange( v : View? , hasFocus : Boolean ) {
        // Removing on loss and adding on gain leaves one registration per focus cycle, so text
        // that code sets in an unfocused field never runs the watcher.
        if (!hasFocus) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                    imm ->
                        (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken , 0)
                }
            checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.removeTextChangedListener(textWatcher)
        } else {
            checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.addTextChangedListener(textWatcher)
        }
    }
}
