/*
 * Creates holders by inflating item_ssubwtna and wrapping it in a TextQuestionHolder built from
 * the three listeners given to the factory, then forwards binding to them.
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

class CheckBoxQuestionViewHolderFactory(
    private val questionNavigationListener: QuestionEventListener,
    private val answerUpdateListener: QuestionIndexListener,
    private val progressListener: CompletionListener
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<QuestionItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ssubwtna, parent, false)
        return TextQuestionHolder(
            view, questionNavigationListener, answerUpdateListener,
        progressListener)
    }

    override fun bindViewHolder(item: Any, holder: BaseViewHolder<QuestionItem>) {
        // item must be a QuestionItem; any other type throws ClassCastException here.
        holder.bind(item as QuestionItem)
    }
}
