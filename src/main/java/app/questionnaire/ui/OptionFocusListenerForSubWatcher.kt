/*
 * Applies the same focus pattern to an AnswerTextWatcher: it is added when the answer field gains
 * focus, and removed with the soft keyboard hidden when the field loses it.
 */
package app.questionnaire.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.alveza.mhcpanel.patient_old_flow.R

class OptionFocusListenerForSubWatcher(
    private val itemView: View,
    private val textWatcher: AnswerTextWatcher
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val imm = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
            // The field is found by id inside itemView, so this acts on the first editTextAnswer
            // in that hierarchy, whichever view raised the focus event.
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                .removeTextChangedListener(textWatcher)
        } else {
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                .addTextChangedListener(textWatcher)
        }
    }
}
