/*
 * Creates multi-choice question rows for the list. It inflates the item_mctxt layout into a
 * MultiChoiceQuestionHolder, handing the holder the four listeners it was built with. Binding then
 * passes the item straight to the holder's bind.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import adapter.ViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.OptionSelectionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.ValidityChecker
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class MultiChoiceQuestionFactory(
    val navigationListener : QuestionEventListener,
    val answerListener : OptionSelectionListener,
    val socketListener : ValidityChecker,
    val progressListener : CompletionListener
                                ) : ViewHolderFactory {
    override fun createViewHolder(parent : ViewGroup) : BaseViewHolder<QuestionItem> {
        val fromMslwp = LayoutInflater.from(parent.context).inflate(R.layout.item_mctxt,parent,false)
        return MultiChoiceQuestionHolder(fromMslwp , navigationListener , answerListener , socketListener, progressListener )
    }

    override fun bindViewHolder(item : Any , view : BaseViewHolder<QuestionItem>) {
        // The cast throws ClassCastException for any item that is not a QuestionItem, so this
        // factory must only be paired with questionnaire items.
        view.bind(item as QuestionItem)
    }
}
