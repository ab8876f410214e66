/*
 * Attaches the QuestionTextWatcher only while the answer field has focus. On focus loss it removes
 * the watcher and hides the soft keyboard, so setText on an unfocused field does not rewrite the
 * answer.
 */
package app.questionnaire.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.alveza.mhcpanel.patient_old_flow.R

class TextAnswerFocusListener(
    private val itemView: View,
    private val textWatcher: QuestionTextWatcher
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val imm = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                .removeTextChangedListener(textWatcher)
        } else {
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                .addTextChangedListener(textWatcher)
        }
    }
}
