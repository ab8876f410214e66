/*
 * Creates TextQuestionViewHolder instances on item_ssub and forwards binding to them. Every holder
 * it creates shares the factory's three listeners.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import adapter.ViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class TextQuestionViewHolderFactory(
    private val questionNavigationListener: QuestionEventListener,
    private val answerUpdateListener: QuestionIndexListener,
    private val progressListener: CompletionListener,
    ) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<QuestionItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ssub, parent, false)
        return TextQuestionViewHolder(
            view,
            questionNavigationListener,
            answerUpdateListener,
            progressListener
        )
    }

    override fun bindViewHolder(item: Any, holder: BaseViewHolder<QuestionItem>) {
        // Any item that is not a QuestionItem throws ClassCastException.
        holder.bind(item as QuestionItem)
    }
}
