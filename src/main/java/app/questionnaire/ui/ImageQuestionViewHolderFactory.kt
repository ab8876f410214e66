/*
 * Creates CheckBoxQuestionViewHolder instances on item_mcimg and forwards binding to them. Every
 * holder it creates shares the four listeners given to the factory.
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

class ImageQuestionViewHolderFactory(
    private val questionNavigationListener: QuestionEventListener,
    private val answerUpdateListener: OptionSelectionListener,
    private val socketConnectionListener: ValidityChecker,
    private val progressListener: CompletionListener
) : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<QuestionItem> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mcimg, parent, false)
        // item_mcimg must contain textViewQuestion, layoutCheckBoxGroup, buttonNext and
        // buttonPrevious, because the holder looks each one up with !! during bind.
        return CheckBoxQuestionViewHolder(
            view, questionNavigationListener, answerUpdateListener,
            socketConnectionListener, progressListener
        )
    }

    override fun bindViewHolder(item: Any, holder: BaseViewHolder<QuestionItem>) {
        // Any item that is not a QuestionItem throws ClassCastException.
        holder.bind(item as QuestionItem)
    }
}
