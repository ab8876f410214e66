/*
 * Shows a free-text or numeric question with a don't-know box. Bind first detaches the previous
 * item's AnswerTextWatcher, then sets the field's input rules and text. It derives the don't-know
 * state from whether the stored answer is blank. Last, it gives the field a new watcher through a
 * focus listener. The watcher writes edits back to the question and calls
 * updateNextButtonVisibility and the progress listener.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.ui.handlers.DialogActionClickListener
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import patient.consultation.QuestionValidator
import patient.consultation.RangeInputFilter

class TextQuestionHolder(
    itemView : View ,
    val navigationListener : QuestionEventListener,
    @JvmField val answerListener : QuestionIndexListener ,
    @JvmField val progressListener : CompletionListener
                        ) : BaseViewHolder<QuestionItem>(itemView) {

    /**
     * Holds the watcher made by the latest bind, so the next bind can detach it from the shared
     * edit field.
     */
    private var boundTextWatcher: AnswerTextWatcher? = null

    override fun bind( item : QuestionItem  ) = with(itemView) {
        // A watcher left attached by an earlier bind while the field kept focus would write this
        // item's text into the earlier item, so it is removed before any text is set below.
        boundTextWatcher?.let { findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.removeTextChangedListener(it) }
        findViewById< AppCompatTextView>(R.id.textViewQuestion)!!.text = item.question?.qstr

        findViewById< AppCompatTextView>(R.id.textViewNA)!!.text = item.question?.naDispStr

        // The listener is attached before the box's state is set, so each change of the box during
        // this bind reaches it.
        findViewById< AppCompatCheckBox>(R.id.checkBoxDontKnow)!!.setOnCheckedChangeListener(
            DontKnowListener(item, itemView , this@TextQuestionHolder)
                                                                                       )

        // This value is overwritten below, where the box ends up checked exactly when the stored
        // answer is blank.
        findViewById< AppCompatCheckBox>(R.id.checkBoxDontKnow)!!.isChecked = item.question!!.isDoNotKnowChecked


        if ( item.question!!.limits != null ) {
            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.filters = arrayOf<InputFilter>(
                RangeInputFilter(
                    item.question !!.limits !!.low !!.toDouble() , item.question !!.limits !!.high !!.toDouble(), item.question !!.limits !!.allowDecimal
                                )
                                                                                                    )
            // With allowDecimal false the flag term is 0, leaving a plain number keyboard; low and
            // high must be non-null, as each is unwrapped with !!.
            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.setRawInputType(InputType.TYPE_CLASS_NUMBER or if (item.question!!.limits!!.allowDecimal) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
        } else {
            // Clearing the filters matters on reuse: without it a numeric holder's range filter
            // would stay on a later free-text question.
            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.filters = arrayOf<InputFilter>()
            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)

        }
        findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.hint = if (!item.question!!.hint.isNullOrBlank()
        ) item.question!!.hint else ""
        // answer must be non-null, as it is passed here and tested with isBlank below.
        findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.setText(
            item.question!!.answer
                                                                                )

        // Example: answer "5" with isDoNotKnowChecked true is first checked above, then unchecked
        // here with the flag set false. An answer of "  " checks the box, becomes "" and empties
        // the field.
        if (item.question!!.answer.isBlank()
        ) {
            findViewById< AppCompatCheckBox>(R.id.checkBoxDontKnow)!!.isChecked = true
            item.question!!.answer = ""
            item.question!!.isDoNotKnowChecked = true

            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.setText(
                item.question!!.answer
                                                                                        )
        } else {

            findViewById< AppCompatCheckBox>(R.id.checkBoxDontKnow)!!.isChecked = false
            item.question!!.answer = item.question!!.answer
            item.question!!.isDoNotKnowChecked = false
            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.setText(
                item.question!!.answer
                                                                                        )
        }

        // This watcher is handed to the focus listener, and added here only if the field already
        // has focus, after the text above is set.
        val changeListener = AnswerTextWatcher(item, itemView , this@TextQuestionHolder)
        boundTextWatcher = changeListener
        // The text above is set before this point, so none of those setText calls run the new
        // watcher.
        if (findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.hasFocus()) {
            findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.addTextChangedListener(changeListener)
        }



        findViewById< AppCompatTextView>(R.id.textViewNA)!!.setOnClickListener(ClickDispatchListener(itemView , 21))


        findViewById< AppCompatEditText>(R.id.editTextAnswer)!!.onFocusChangeListener =
            OptionFocusListenerForSubWatcher(itemView , changeListener)

        if(item.question!!.isFirstQuestion) {
            findViewById< AppCompatButton>(R.id.buttonPrevious)!!.setVisibility(View.INVISIBLE)
        }else {
            findViewById< AppCompatButton>(R.id.buttonPrevious)!!.setVisibility(View.VISIBLE)
        }

        // Run on bind and again by AnswerTextWatcher on each text change.
        updateNextButtonVisibility(item)

        findViewById< AppCompatButton>(R.id.buttonNext)!!.setOnClickListener(DialogActionClickListener(itemView , item , this@TextQuestionHolder, 2))

        findViewById< AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener(ActionClickListener(this@TextQuestionHolder , 18))
    }


    /**
     * Hides the Next button, keeping its space, whenever QuestionValidator.isFinalStepComplete
     * reports true for the item, and shows it otherwise.
     */
    fun updateNextButtonVisibility(item: QuestionItem) {
        if (QuestionValidator.isFinalStepComplete(item)) {
            itemView.findViewById< AppCompatButton>(R.id.buttonNext)!!.setVisibility(View.INVISIBLE)
        }else {
            itemView.findViewById< AppCompatButton>(R.id.buttonNext)!!.setVisibility(View.VISIBLE)
        }
    }
companion object{

    const val defaultValue = 0
}}
