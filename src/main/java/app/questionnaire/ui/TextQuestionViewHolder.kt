/*
 * Shows a single free-text or numeric question with its answer field and Previous and Next
 * buttons. bind sets up the field from the question's limits, hint and saved answer. It then
 * installs a new QuestionTextWatcher, which TextAnswerFocusListener attaches and detaches as focus
 * changes. That watcher writes into the bound QuestionItem and calls back into this holder, so the
 * previous item's watcher must be removed before the field is reused.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.followup.handlers.ActionClickListener
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import patient.consultation.QuestionValidator
import patient.consultation.RangeInputFilter

class TextQuestionViewHolder(
    itemView: View,
    val questionNavigationListener: QuestionEventListener,
    val answerUpdateListener: QuestionIndexListener,
    val progressListener: CompletionListener,
) : BaseViewHolder<QuestionItem>(itemView) {


    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Holds the last watcher installed by bind, so the next bind can detach it before loading
     * another item's answer.
     */
    private var boundTextWatcher: QuestionTextWatcher? = null

    override fun bind(item: QuestionItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewQuestion)!!.text =
            item.question?.qstr
        // Filters and input type are set on both branches, because a recycled holder would
        // otherwise keep the previous question's range filter or keyboard. When limits is present,
        // low and high must be non-null.
        if (item.question!!.limits != null) {
            val low = item.question!!.limits!!.low!!.toDouble()
            val high = item.question!!.limits!!.high!!.toDouble()
            val allowDecimal = item.question!!.limits!!.allowDecimal
            // Assigning filters replaces the whole array, so any filter set on the field elsewhere
            // is dropped.
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.filters =
                arrayOf<InputFilter>(RangeInputFilter(low, high, allowDecimal))
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                .setRawInputType(InputType.TYPE_CLASS_NUMBER or if (allowDecimal) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
        } else {
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.filters =
                arrayOf<InputFilter>()
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                .setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        val hint = if (item.question!!.hint.isNullOrBlank()) "" else  item.question!!.hint
        itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.setHint(hint)

        val answer = if (item.question!!.answer.isNullOrBlank()) "" else item.question!!.answer
        // Without this, if the field is focused, setText below would run the previous item's
        // watcher and copy this answer into that item.
        boundTextWatcher?.let {
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.removeTextChangedListener(it)
        }
        itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.setText(answer)

        // A new watcher is created per bind and tied to this item. It is added on focus, or here if
        // the field already has focus, after the setText above so that call does not change the answer.
        val textWatcher = QuestionTextWatcher(item, this)
        boundTextWatcher = textWatcher
        // The focus listener fires only when focus changes, so a field that is already focused at
        // bind would otherwise have no watcher.
        if (itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.hasFocus()) {
            itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.addTextChangedListener(textWatcher)
        }
        itemView.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
            .onFocusChangeListener = TextAnswerFocusListener(itemView, textWatcher)

        // Previous is INVISIBLE on the first question, so it keeps its space.
        if (item.question!!.isFirstQuestion) {
            itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.VISIBLE
        }

        updateNextButton(item)

        // Navigation buttons
        itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener(
            ActionClickListener(item, this@TextQuestionViewHolder.itemView, this@TextQuestionViewHolder, 2)
        )

        itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener {
            questionNavigationListener.onStepChanged(adapterPosition)
        }


    }

    /**
     * Hides Next when QuestionValidator.isFinalStepComplete(item) is true and shows it otherwise;
     * QuestionTextWatcher also calls it on each change.
     */
    fun updateNextButton(item: QuestionItem) {

        if (QuestionValidator.isFinalStepComplete(item))
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.INVISIBLE
        else
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.VISIBLE

    }
}
