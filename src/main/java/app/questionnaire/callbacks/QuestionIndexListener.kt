/*
 * Callback handing over the question found at an index.
 */
package app.questionnaire.callbacks

import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

interface QuestionIndexListener {
    fun onQuestionAt(index:Int, question: QuestionItem)
}
