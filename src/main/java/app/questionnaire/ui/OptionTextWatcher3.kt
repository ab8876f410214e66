/*
 * Keeps an option's typed text in the model. When text is typed into an option that is not yet
 * selected, it selects that row and applies exclusivity across the group. It pairs row views in
 * layoutCheckBoxGroup with the QuestionItem's option list by index. It then notifies the holder,
 * so the Next button and the answer listener see the change.
 */
package app.questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Option
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageCheckBox
import app.click3.questionOptions

class OptionTextWatcher3(
    private val option: Option,
    private val itemView: View,
    private val optionIndex: Int,
    private val questionItem: QuestionItem,
    private val checkBox: CustomImageCheckBox,
    private val holder : CheckBoxQuestionViewHolder
    ) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs on each change while the watcher is attached, storing the trimmed text, e.g. "
            // 12 " is stored as "12".
            option.textInput = s.toString().trim()

            // Once option.isSelected is true, further keystrokes only update textInput; blank text
            // never triggers selection.
            if (!s.toString().isBlank() && !option.isSelected) {
                // An exclusive option clears every other row. A normal option clears only the
                // exclusive rows, matched by index in questionItem.questionOptions().
                if (option.exclusive) {
                    // Uncheck all except this one
                    val group = itemView.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)
                    // Example with options [A, B, None], where None is exclusive: typing in None's
                    // field unchecks and empties rows 0 and 1 and clears their textInput.
                    for (i in 0 until group!!.childCount) {
                        if (i != optionIndex) {
                            group!!.getChildAt(i).findViewById<AppCompatCheckBox>(R.id.checkBox)!!
                                .isChecked = false
                            group!!.getChildAt(i).findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                                .setText("")
                            questionItem.questionOptions().elementAtOrNull(i)?.textInput = ""
                        }
                    }
                } else {
                    // Uncheck all options which are exclusive
                    val group = itemView.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)
                    // Typing in A's field instead clears only row 2, the exclusive one, and leaves
                    // B as it was.
                    questionItem.questionOptions().forEachIndexed { index, it ->
                        if (it.exclusive) {
                            if (group!!.childCount >= index) {
                                group!!.getChildAt(index)
                                    .findViewById<AppCompatCheckBox>(R.id.checkBox)!!.isChecked =
                                    false
                                group!!.getChildAt(index)
                                    .findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                                    .setText("")
                                it.textInput = ""
                            }
                        }
                    }
                }

                checkBox.setCheckedChanged()
                // Next and the answer listener are updated only on this selection path, after the
                // other rows are cleared.
                holder.updateNextButton(questionItem)
                holder.answerUpdateListener.onOptionSelected(holder.adapterPosition, questionItem, option)
            }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
