/*
 * Handles typing into one option's edit field in a multi-choice question. Every change stores the
 * trimmed text on the option. The first non-blank text typed into an unselected option also clears
 * the rows that conflict with it and selects the option through its CustomCheckBox. It then
 * refreshes the holder's next button and notifies the answer listener.
 */
package app.questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import app.click3.questionOptions
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Option
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomCheckBox

class OptionTextWatcher4(
    val option: Option,
    val view: View,
    val index: Int,
    val item: QuestionItem,
    val checkBox: CustomCheckBox,
    val holder: MultiChoiceQuestionHolder
) : TextWatcher {
    override fun onTextChanged( s : CharSequence? , start : Int , before : Int , count : Int ) {
        // Text is stored even when blank, so clearing the field leaves textInput as "" without
        // changing selection.
        option.textInput = s.toString().trim()
        if (s.toString().isBlank()) {
            // Do nothing
        } else {
            // Selection work runs only while the option is unselected; once it is selected, later
            // edits just update textInput.
            if (!option.isSelected) {
                // Example: typing into an exclusive option at index 1 in a three-row group
                // unchecks rows 0 and 2 and empties their fields. It also sets textInput "" on
                // options 0 and 2, and getOrNull skips any row with no matching option.
                if (option.exclusive) {
                    val childCount = view.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.childCount
                    for (i in 0 until childCount) {
                        if (i != index) {
                            val checkBox = view.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.getChildAt(i).findViewById<AppCompatCheckBox>(R.id.checkBox)
                            checkBox!!.isChecked = false
                            val editText = view.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.getChildAt(i).findViewById<AppCompatEditText>(R.id.editTextAnswer)
                            editText!!.setText("")
                            item.questionOptions().getOrNull(i)?.textInput = ""
                        }
                    }
                } else {
                    // For a non-exclusive option, only exclusive options are cleared. This relies
                    // on the group's children being in questionOptions() order.
                    item.questionOptions().forEachIndexed { index, option1 ->
                        if (option1.exclusive && view.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.childCount >= index) {
                            // Here index is the forEachIndexed position, which hides the index
                            // field, so the row touched is the exclusive option's own row.
                            view.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.getChildAt(index).findViewById<AppCompatCheckBox>(R.id.checkBox)!!.isChecked = false
                            val editTextAnswer = view.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.getChildAt(index).findViewById<AppCompatEditText>(R.id.editTextAnswer)
                            editTextAnswer!!.setText("")
                            option1.textInput = ""
                        }
                    }
                }
                // Selection Processed
                checkBox.setCheckedChanged()

                // These run after the clearing and selection above, so the button reflects the new
                // state and the listener is told last, with this holder's adapter position.
                holder.updateNextButtonVisibility(item)

                holder.answerListener.onOptionSelected(holder.adapterPosition, item, option)
            }
        }
    }


    override fun beforeTextChanged( s : CharSequence? , start : Int , count : Int , after : Int ) {
        // No action needed before text is changed
    }


    override fun afterTextChanged( s : Editable? ) {
        // No action needed after text is changed
    }
}
