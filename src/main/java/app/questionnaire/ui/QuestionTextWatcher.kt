/*
 * Writes a free-text answer into the question on every change, then refreshes completion, progress
 * and the Next button.
 */
package app.questionnaire.ui

import android.text.Editable
import android.text.TextWatcher
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class QuestionTextWatcher(
    private val questionItem: QuestionItem,
    private val viewHolder: TextQuestionViewHolder
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val answer = s.toString().trim()
        questionItem.question!!.answer = answer

        // Uses the untrimmed length, so onQuestionAt fires whenever the field reaches exactly one
        // character, whether by typing the first one or deleting down to one; pasting "ab" into an
        // empty field does not fire it.
        if (s.toString().length == 1){
            viewHolder.answerUpdateListener.onQuestionAt(viewHolder.adapterPosition, questionItem)
        }
        // Whitespace-only input stores an empty answer and counts as not complete.
        questionItem.question!!.isAnswerComplete = !s.toString().isBlank()
        viewHolder.progressListener.onComplete()

        viewHolder.updateNextButton(questionItem)

    }

    override fun afterTextChanged(s: Editable?) {}
}
