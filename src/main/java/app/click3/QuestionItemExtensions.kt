package app.click3

import com.alveza.mhcpanel.patient_old_flow.data.model.Option
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

/** The options of the item's question; none when it has no question or no options. */
fun QuestionItem.questionOptions(): List<Option> = question?.options.orEmpty()
