/*
 * Creates single-choice question rows for the list. It inflates the item_mslwp layout into a
 * QuestionViewHolder2 built with the navigation, answer-index and progress listeners. Binding
 * passes the item straight to that holder.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import adapter.ViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.QuestionEventListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class SingleChoiceQuestionFactory(
    val navigationListener : QuestionEventListener,
    val answerListener : QuestionIndexListener,
    val progressListener : CompletionListener
) : ViewHolderFactory {
    override fun createViewHolder(parent : ViewGroup) : BaseViewHolder<QuestionItem> {
        val itemMSLWP = LayoutInflater.from(parent.context).inflate(R.layout.item_mslwp ,parent,false)
        return QuestionViewHolder2(itemMSLWP, navigationListener , answerListener , progressListener)
    }

    override fun bindViewHolder(item : Any , view : BaseViewHolder<QuestionItem>) {
        // The cast throws ClassCastException for anything other than a QuestionItem.
        view.bind(item as QuestionItem)
    }
}
