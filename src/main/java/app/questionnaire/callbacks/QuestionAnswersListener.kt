/*
 * Callback delivering a question together with its current answers as strings.
 */
package app.questionnaire.callbacks

import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

import java.util.ArrayList

interface QuestionAnswersListener {
    fun onAnswersChanged(questionItem: QuestionItem, answers:ArrayList<String>)
}
