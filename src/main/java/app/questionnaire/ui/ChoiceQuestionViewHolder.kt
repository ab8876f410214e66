/*
 * Shows a single-choice question as one CustomRadioButton row per option, rebuilt from the
 * question's options on every bind. Options flagged text or too also get an answer field, shown
 * only while the option is selected. That field is numeric with a RangeInputFilter when the
 * question has limits, and free multi-line text otherwise. Typing is tracked by an
 * OptionTextWatcher2, which AnswerFocusListener attaches only while the field has focus; it calls
 * back into clearSelectedOptions, updateNextButtonVisibility and answerUpdateListener. onNextClick
 * gates Next by checking the selected option and its typed answer.
 */
package app.questionnaire.ui

import android.app.Activity
import android.text.InputType
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import app.bodytag.util.BodyTagUtils
import adapter.BaseViewHolder
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.ValidityChecker
import com.alveza.image_marker.ActionClickListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomRadioButton
import com.google.android.material.snackbar.Snackbar
import patient.consultation.QuestionValidator
import patient.consultation.RangeInputFilter

class ChoiceQuestionViewHolder(
        view: View,
        val navigationListener: QuestionEventListener,
        @JvmField val answerUpdateListener: QuestionIndexListener,
        @JvmField val socketConnectionListener: ValidityChecker,
        @JvmField val progressListener: CompletionListener
): BaseViewHolder<Any>(view) {

    companion object{
        const val VIEW_TYPE = 0
    }

    override fun bind(viewModel: Any) {
        viewModel as QuestionItem
        with(itemView) {

            findViewById<AppCompatTextView>(R.id.textViewQuestion)!!.text = viewModel.question?.qstr
            // Rows from a previous binding are dropped first, so a recycled holder never stacks
            // the rows of two items.
            findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.removeAllViews()
            viewModel.question?.options?.forEachIndexed { index, option ->
                val radioButton = CustomRadioButton(itemView.context)
                radioButton.setText(option.dispStr)
                radioButton.setOnClickListener(
                    RadioOptionClickListener(
                        viewModel, this, this@ChoiceQuestionViewHolder,
                        index, radioButton, option
                    )
                )
                // Attached before isChecked is set below, so for a selected option this listener
                // already fires during bind.
                radioButton.findCachedViewById<AppCompatRadioButton>(R.id.radioButton).setOnCheckedChangeListener(
                    RadioCheckListener(option, radioButton)
                )
                // When limits are present they must hold both low and high, as the !! conversions
                // throw otherwise.
                if(option.text || option.too) {
                    if (viewModel.question!!.limits != null) {
                        radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).filters = arrayOf(
                            RangeInputFilter(
                                viewModel.question!!.limits!!.low!!.toDouble(),
                                viewModel.question!!.limits!!.high!!.toDouble(),
                                viewModel.question!!.limits!!.allowDecimal
                            )
                        )
                        // allowDecimal is nullable: only true adds the decimal flag, while false
                        // or null asks for a plain number input.
                        radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).setRawInputType(
                            InputType.TYPE_CLASS_NUMBER or
                                if (viewModel.question!!.limits!!.allowDecimal == true) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0
                        )
                    }else{
                        radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).filters = arrayOf()
                        radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).setRawInputType(
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        )
                    }
                    if (option.isSelected) {
                        radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).visibility =
                            View.VISIBLE
                    } else {
                        radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).visibility =
                            View.GONE
                    }
                    // Null or blank hints and saved answers both show as empty.
                    radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).hint =
                        if (option.hint.isNullOrBlank()) "" else option.hint
                    // The saved text is restored before any watcher is attached, so restoring it
                    // does not count as typing.
                    radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).setText(
                        if (option.textInput.isNullOrBlank()) "" else option.textInput
                    )
                    val textWatcher = OptionTextWatcher2(
                        option, this@ChoiceQuestionViewHolder,
                        viewModel, this, index, radioButton
                    )
                    radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).onFocusChangeListener =
                        AnswerFocusListener(this, radioButton, textWatcher)
                } else {
                    radioButton.findCachedViewById<AppCompatEditText>(R.id.editTextAnswer).visibility = View.GONE
                }
                radioButton.findCachedViewById<AppCompatRadioButton>(R.id.radioButton).isChecked = option.isSelected
                // The inner radio button takes no taps itself. Its checked state comes from
                // option.isSelected here and from code elsewhere, and taps are left to the row's
                // RadioOptionClickListener.
                radioButton.findCachedViewById<AppCompatRadioButton>(R.id.radioButton).isClickable = false
                findViewById<RadioGroup>(R.id.layoutRadioGroup)!!.addView(radioButton)
            }


            // Unlike the checks in this bind that use !!, this one is null-safe, so a missing
            // question leaves Previous visible.
            if(viewModel.question?.isFirstQuestion == true) {
                findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.INVISIBLE
            }else {
                findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.VISIBLE
            }

            updateNextButtonVisibility(viewModel)

            findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener { onNextClick(it, viewModel) }
            findViewById<AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener(
                ActionClickListener(this@ChoiceQuestionViewHolder, 17)
            )
        }
    }

    /**
     * Next goes on only with an option selected, and, for an option with a text field, with an
     * answer typed within the question's limits; otherwise a snackbar says what is missing.
     */
    private fun onNextClick(button: View, item: QuestionItem) {
        // Only the first selected option is checked; any further selected option is not looked at.
        val option = item.question?.options?.firstOrNull { it.isSelected }
        val limits = item.question?.limits
        // Branch order matters: an option without a text field passes before any text check, and a
        // blank answer is reported before limits are tested. E.g. with low 1 and high 10, a
        // non-blank answer that isWithinLimits rejects gets the message formatted with 1 and 10.
        val message = when {
            option == null -> button.context.getString(R.string.please_select_an_option)
            !option.text && !option.too -> null
            option.textInput.isNullOrBlank() -> button.context.getString(R.string.answer_is_mandatory)
            // Limits are tested only when both ends are present; with either end missing, any
            // non-blank answer passes.
            limits?.low != null && limits.high != null &&
                !BodyTagUtils.isWithinLimits(option.textInput.toString(), limits.low, limits.high, limits.allowDecimal) ->
                button.context.getString(R.string.enterNumberBetweenLimits, limits.low, limits.high)
            else -> null
        }
        if (message == null) {
            navigationListener.onQuestionChanged(adapterPosition, item)
        } else {
            (button.context as? Activity)?.let {
                // No snackbar appears unless the context is an Activity, and navigation is skipped
                // either way.
                Snackbar.make(it.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Only the model flags are cleared; the radio views keep their checked state, and
     * OptionTextWatcher2 unchecks them itself.
     */
    fun clearSelectedOptions(viewModel: QuestionItem) {
        viewModel.question?.options?.forEach {
            it.isSelected = false
        }
    }

    /**
     * A null question, or one that QuestionValidator does not report as final-step complete, keeps
     * Next visible. OptionTextWatcher2 calls this again after typing changes the selection.
     */
    fun updateNextButtonVisibility(viewModel: QuestionItem) {
        if(viewModel.question != null && QuestionValidator.isFinalStepComplete(viewModel)) {
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.INVISIBLE
        }else {
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.VISIBLE
        }
    }
}
