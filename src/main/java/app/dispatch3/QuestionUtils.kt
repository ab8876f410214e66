package app.dispatch3

import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

/** Lookups on question rows. */
object QuestionUtils {
    /** The id of the row's question; null for a row without a question. */
    fun qidOf(item: QuestionItem): Long? = item.question?.qid
}
