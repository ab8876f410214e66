/*
 * Keeps an option's typed answer in its model and lets typing select that option. Every change
 * stores the trimmed text in option.textInput. The first non-blank text typed into an unselected
 * option deselects every option, unchecks and empties the other rows, then selects this option and
 * tells the holder and its QuestionIndexListener.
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
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomRadioButton

class OptionTextWatcher2(
    private val option: Option,
    private val holder: ChoiceQuestionViewHolder,
    private val item: QuestionItem,
    private val itemView: View,
    private val optionIndex: Int,
    private val radioButton: CustomRadioButton
): TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Stored trimmed, so " 12 " is kept as "12"; blank text still updates textInput but
        // selects nothing.
        option.textInput = charSequence.toString().trim()
        if(!charSequence.toString().isBlank() && !option.isSelected) {
            holder.clearSelectedOptions(item)
            val childCount = itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.childCount
            for(i in 0 until childCount) {
                if(i != optionIndex) {
                    itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.getChildAt(i).findViewById<AppCompatRadioButton>(
                        R.id.radioButton
                    )!!.isChecked = false
                    val editText = itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.getChildAt(i).findViewById<AppCompatEditText>(
                        R.id.editTextAnswer
                    )
                    // The other rows are not focused, so their watchers are detached and this
                    // setText does not re-enter this method.
                    editText!!.setText("")
                    val options = item.question!!.options!!
                    // Guards against there being more rows than options.
                    if(options.size > i) {
                        options[i].textInput = ""
                    }
                }
            }
            option.isSelected = true
            // E.g. with option 0 selected, typing "a" into option 2 clears options 0 and 1 and
            // their fields, then selects option 2.
            radioButton.setChecked()
            holder.updateNextButtonVisibility(item)
            holder.answerUpdateListener.onQuestionAt(holder.adapterPosition, item)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
