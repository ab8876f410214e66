/*
 * Builds and binds view holders for short-text questions shown with the item_sctxt layout.
 * createViewHolder inflates that layout into the parent without attaching it and wraps it in a
 * ChoiceQuestionViewHolder that receives all four listeners. bindViewHolder casts the item to
 * QuestionItem, so any other item type fails with a ClassCastException before the holder binds it.
 */
package app.questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.ValidityChecker

import adapter.BaseViewHolder
import adapter.ViewHolderFactory

class ShortTextDelegate(
    val navigationListener: QuestionEventListener,
    val answerListener: QuestionIndexListener,
    val socketConnectionListener: ValidityChecker,
    val progressListener: CompletionListener
) : ViewHolderFactory {
    override fun createViewHolder(group: ViewGroup): BaseViewHolder<QuestionItem> {
        return ChoiceQuestionViewHolder(
            view=LayoutInflater.from(group.context).inflate(R.layout.item_sctxt, group, false), navigationListener=navigationListener, answerUpdateListener=answerListener, socketConnectionListener=socketConnectionListener, progressListener=progressListener
        )
    }

    override fun bindViewHolder(item: Any, holder: BaseViewHolder<QuestionItem>) {
        holder.bind(item as QuestionItem)
    }
}
