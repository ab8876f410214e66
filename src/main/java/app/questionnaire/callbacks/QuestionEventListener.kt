/*
 * Callback for step changes and for moving to a question at an index.
 */
package app.questionnaire.callbacks

import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

interface QuestionEventListener {
    fun onStepChanged(newStep: Int)
    fun onQuestionChanged(index:Int, questionItem: QuestionItem)
}
