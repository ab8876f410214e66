/*
 * Ties an option row's text watcher to focus. The watcher is attached while that row's answer
 * field has focus, and it is removed, with the soft keyboard hidden, when focus leaves. As a
 * result, setText calls on unfocused rows do not reach their watchers, including the calls
 * OptionTextWatcher3 makes when it clears other rows.
 */
package app.questionnaire.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageCheckBox

class OptionFocusListener(
    private val itemView: View,
    private val checkBox: CustomImageCheckBox,
    private val optionTextWatcher: OptionTextWatcher3
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val imm = itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(itemView.windowToken, 0)
            (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText)
                .removeTextChangedListener(optionTextWatcher)
        } else {
            (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText)
                .addTextChangedListener(optionTextWatcher)
        }
    }
}
