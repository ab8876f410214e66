/*
 * Callback reporting the option chosen for a question, along with an Int index.
 */
package app.questionnaire.callbacks

import com.alveza.mhcpanel.patient_old_flow.data.model.Option
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

interface OptionSelectionListener {
    fun onOptionSelected(index:Int, question: QuestionItem, option: Option)
}
