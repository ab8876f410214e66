/*
 * Renders one choice question as a list row: the question text, one CustomImageRadioButton per
 * option, optional free-text fields and Previous/Next buttons. bind rebuilds every option view
 * from the QuestionItem each time, so the option flags isSelected and textInput are what click and
 * text listeners update and what a rebind restores. OptionTextWatcher calls back into
 * clearSelections, updateNextButton and answerUpdateListener.
 */
package app.questionnaire.ui

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView

import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageRadioButton

import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.ValidityChecker

import patient.consultation.QuestionValidator
import patient.consultation.RangeInputFilter

import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.FirebaseStorage

import adapter.BaseViewHolder

class QuestionViewHolder(
    view: View,
    val navigationListener: QuestionEventListener,
    @JvmField val answerUpdateListener: QuestionIndexListener,
    @JvmField val socketConnectionListener: ValidityChecker,
    @JvmField val progressListener: CompletionListener
) : BaseViewHolder<QuestionItem>(view) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Child reference of the default Firebase Storage root, created once per holder and passed to
     * every option button's setViews.
     */
    val socket: StorageReference = FirebaseStorage.getInstance().getReference().child("rmc")
    override fun bind(item: QuestionItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewQuestion)!!.text =
            item.question?.qstr
        // Holders are reused for different items, so old option buttons are removed first; without
        // this a rebind would append a second set.
        itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.removeAllViews()
        item.question?.options?.forEachIndexed { index, option ->
            val button = CustomImageRadioButton(itemView.context)
            button.setViews(option.dispStr, option.image, socket)
            // Taps on the whole option go through ImageRadioOptionClickListener; the inner radio
            // button is made non-clickable further down so it does not handle them itself.
            button.setOnClickListener(ImageRadioOptionClickListener(item, itemView, this, index, option, button))
            (button.findViewById<View>(R.id.radioButton) as AppCompatRadioButton).setOnCheckedChangeListener(
                ImageRadioCheckListener(option, button)
            )
            if (option.text || option.too) {
                // With limits, RangeInputFilter checks input against low and high and the keyboard
                // is numeric, adding the decimal flag only when allowDecimal is set; low and high
                // must be non-null here.
                if (item.question?.limits != null) {
                    (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).filters =
                        arrayOf<InputFilter>(
                            RangeInputFilter(
                                item.question?.limits!!.low!!.toDouble(),
                                item.question?.limits!!.high!!.toDouble(),
                                item.question?.limits!!.allowDecimal
                            )
                        )
                    (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).setRawInputType(
                        InputType.TYPE_CLASS_NUMBER or
                            if (item.question?.limits!!.allowDecimal) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0
                    )
                } else {
                    (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).filters =
                        arrayOf<InputFilter>()
                    (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).setRawInputType(
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    )
                }
                // The field is shown only for the selected option, and its hint and text are
                // restored from the model so a rebind keeps what was typed.
                if (option.isSelected) (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).visibility =
                    View.VISIBLE else (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).visibility =
                    View.GONE
                (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).hint =
                    if (!option.hint.isNullOrBlank()) option.hint else ""
                (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).setText(
                    if (option.textInput.isNullOrBlank()) "" else option.textInput
                )
                // The watcher is handed to EditTextFocusListener rather than attached, so the
                // setText just above does not fire it.
                val optionTextWatcher: OptionTextWatcher =
                    OptionTextWatcher(option, this, item, itemView, index, button)
                (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).onFocusChangeListener =
                    EditTextFocusListener(itemView, button, optionTextWatcher)
            } else {
                (button.findViewById<View>(R.id.editTextAnswer) as AppCompatEditText).visibility =
                    View.GONE
            }
            (button.findViewById<View>(R.id.radioButton) as AppCompatRadioButton).isChecked =
                option.isSelected
            (button.findViewById<View>(R.id.radioButton) as AppCompatRadioButton).isClickable =
                false
            itemView.findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.addView(
                button
            )
        }
        // INVISIBLE hides Previous on the first question but keeps its space in the layout.
        if (item.question!!.isFirstQuestion) {
            itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility =
                View.INVISIBLE
        } else {
            itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility =
                View.VISIBLE
        }
        updateNextButton(item)
        // adapterPosition is read at click time, not at bind time, so the row's current position
        // is reported.
        itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener {
            navigationListener.onQuestionChanged(adapterPosition, item)
        }

        itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!
            .setOnClickListener { navigationListener.onStepChanged(adapterPosition) }
    }

    /**
     * Clears isSelected in the model only; views are left alone, so OptionTextWatcher unchecks the
     * rows itself. Does nothing when the question or its options are null.
     */
    fun clearSelections(questionItem: QuestionItem) {
        val options = questionItem.question?.options
        if (options != null) {
            for (option in options) {
                option.isSelected = false
            }
        }
    }

    fun updateNextButton(questionItem: QuestionItem) {
        // Next is hidden once QuestionValidator.isFinalStepComplete reports the item complete;
        // called on bind and after each text-driven selection.
        if (QuestionValidator.isFinalStepComplete(questionItem)) {
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.VISIBLE
        }
    }
}
