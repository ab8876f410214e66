/*
 * Reacts to typing in an option's free-text field by storing the trimmed text on the option and,
 * on the first non-blank input, making that option the question's only selection.
 * QuestionViewHolder creates one watcher per text option, and EditTextFocusListener attaches it
 * only while that field has focus.
 */
package app.questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Option
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageRadioButton

class OptionTextWatcher(
    val option: Option,
    val holder: QuestionViewHolder,
    val questionItem: QuestionItem,
    val itemView: View,
    val optionIndex: Int,
    val button: CustomImageRadioButton
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        option.textInput = text.toString().trim()
        // Only the first non-blank text selects the option; later typing just updates textInput,
        // and blank text never changes the selection. Example: typing 5 into option 2 while option
        // 0 is selected clears option 0 in the model, unchecks and empties rows 0 and 1, then
        // selects and checks option 2.
        if (!text.toString().isBlank() && !option.isSelected) {
            holder.clearSelections(questionItem)
            val childCount =
                itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.childCount
            for (i in 0 until childCount) {
                if (i != optionIndex) {
                    (itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup))!!.getChildAt(i)
                        .findViewById<AppCompatRadioButton>(R.id.radioButton)!!.isChecked = false
                    (itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup))!!.getChildAt(i)
                        .findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.setText("")
                    if (questionItem.question!!.options!!.size > i) {
                        (questionItem.question!!.options!![i]).textInput = ""
                    }
                }
            }
            option.isSelected = true
            button.setChecked()
            holder.updateNextButton(questionItem)
            holder.answerUpdateListener.onQuestionAt(holder.adapterPosition, questionItem)

        }
    }

    override fun afterTextChanged(text: Editable?) {}
}
