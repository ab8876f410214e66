/*
 * Keeps a text question's stored answer in step with its edit field. On each text change it saves
 * the trimmed text, clears the don't-know state once the text is non-blank and marks completeness.
 * It then asks the holder to refresh its next button and report progress.
 */
package app.questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class AnswerTextWatcher(
    val item : QuestionItem ,
    val view : View,
    val holder : TextQuestionHolder
                       ) : TextWatcher {
    override fun afterTextChanged( s : Editable? ) {
        // No action needed after text is changed
    }

    override fun beforeTextChanged( s : CharSequence? , start : Int , count : Int , after : Int ) {
        // No action needed before text is changed
    }

    override fun onTextChanged( s : CharSequence? , start : Int , before : Int , count : Int ) {
        // Whitespace-only input such as "   " is stored as "" and leaves the don't-know box alone,
        // while " 12 " is stored as "12" and unchecks it.
        item.question!!.answer = s.toString().trim()

        if(!s.toString().isBlank()){
            item.question!!.isDoNotKnowChecked = false
            view.findViewById< AppCompatCheckBox>(R.id.checkBoxDontKnow)!!.isChecked = false
        }
        val isEmpty = s.toString().isBlank()

        item.question!!.isAnswerComplete = !isEmpty

        // These two calls run after the flags above are set, so both see the updated question.
        holder.updateNextButtonVisibility(item)
        holder.progressListener.onComplete()
    }
}
