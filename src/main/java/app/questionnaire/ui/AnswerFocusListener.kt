/*
 * Ties an option's answer field to its OptionTextWatcher2 through focus. Gaining focus attaches
 * the watcher. Losing focus hides the soft keyboard and detaches the watcher, so only the field
 * being edited reacts to text changes, and text set from code while the field is unfocused goes
 * unseen.
 */
package app.questionnaire.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomRadioButton

class AnswerFocusListener(
        private val itemView: View,
        private val radioButton: CustomRadioButton,
        private val textWatcher: OptionTextWatcher2
): View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if(!hasFocus) {
            val imm = itemView.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
            radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).removeTextChangedListener(textWatcher)
        }else {
            radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).addTextChangedListener(textWatcher)
        }
    }
}
