/*
 * Builds and binds question view holders for a list adapter, fixed at construction to one kind.
 * The constructor taking a QuestionAnswersListener makes CaptureImageViewHolder rows from
 * item_impimg. The one taking a ValidityChecker makes QuestionViewHolder rows from item_scimg.
 * That listener is stored untyped and cast back in createViewHolder according to type, so type and
 * listener must be set together, as each constructor does.
 */
package app.questionnaire.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BaseViewHolder
import adapter.ViewHolderFactory
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionAnswersListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.ValidityChecker
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class QuestionHolderFactory: ViewHolderFactory {

    // 0 creates CaptureImageViewHolder, 1 creates QuestionViewHolder
    private val type: Int
    private val navigationListener: QuestionEventListener
    private val answerUpdateListener: QuestionIndexListener
    private val progressListener: CompletionListener
    /**
     * Holds a QuestionAnswersListener when type is CaptureImageViewHolder.VIEW_TYPE and a
     * ValidityChecker otherwise.
     */
    private val listener: Any

    constructor(
        navigationListener: QuestionEventListener,
        answerUpdateListener: QuestionIndexListener,
        progressListener: CompletionListener,
        listener: QuestionAnswersListener
    ) {
        this.type = CaptureImageViewHolder.VIEW_TYPE
        this.navigationListener = navigationListener
        this.answerUpdateListener = answerUpdateListener
        this.progressListener = progressListener
        this.listener = listener
    }

    /**
     * The listener's type and its position in the argument list select this overload.
     */
    constructor(
        navigationListener: QuestionEventListener,
        answerUpdateListener: QuestionIndexListener,
        listener: ValidityChecker,
        progressListener: CompletionListener
    ) {
        this.type = 1
        this.navigationListener = navigationListener
        this.answerUpdateListener = answerUpdateListener
        this.listener = listener
        this.progressListener = progressListener
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<QuestionItem> {
        return when(type) {
            CaptureImageViewHolder.VIEW_TYPE -> {
                // parent supplies only the layout params; the row is not attached to it here.
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_impimg, parent, false)
                CaptureImageViewHolder(
                    itemView, navigationListener, answerUpdateListener, progressListener, listener as QuestionAnswersListener
                )
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_scimg, parent, false)
                QuestionViewHolder(itemView, navigationListener, answerUpdateListener, listener as ValidityChecker, progressListener)
            }
        }
    }


    /**
     * Both branches cast to QuestionItem and bind the same way, so a model of any other type
     * throws ClassCastException.
     */
    override fun bindViewHolder(viewModel: Any, viewHolder: BaseViewHolder<QuestionItem>) {
        return when(type) {
            CaptureImageViewHolder.VIEW_TYPE -> bindItem(
                viewModel as QuestionItem,
                viewHolder
            )
            else -> bindItem(viewModel as QuestionItem, viewHolder)
        }
    }

    /**
     * All binding work is left to the holder's own bind.
     */
    fun bindItem(viewModel: QuestionItem, viewHolder: BaseViewHolder<QuestionItem>) {
        viewHolder.bind(viewModel)
    }

}
