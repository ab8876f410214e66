/*
 * Builds and binds view holders for questions shown with the item_hbps layout. createViewHolder
 * inflates that layout into the given parent without attaching it and wraps it in a
 * BodyPartViewHolder with the navigation and progress listeners. bindViewHolder casts each item to
 * QuestionItem and hands it to the holder's bind.
 */
package app.questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

import adapter.BaseViewHolder
import adapter.ViewHolderFactory

import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener

class HbpsItemDelegate(
    val navigationListener: QuestionEventListener,
    val answerListener: QuestionIndexListener,
    val progressListener: CompletionListener
) : ViewHolderFactory {
    override fun createViewHolder(group: ViewGroup): BaseViewHolder<QuestionItem> {
        return BodyPartViewHolder(
            view=LayoutInflater.from(group.context).inflate(R.layout.item_hbps, group, false), navigationListener=navigationListener, progressListener=progressListener
        )
    }

    override fun bindViewHolder(item: Any, holder: BaseViewHolder<QuestionItem>) {
        holder.bind(item as QuestionItem)
    }
}
