/*
 * Renders a multiple-choice question as a vertical list of image checkbox rows, one per option,
 * where an option can also carry a free-text or numeric field. bind rebuilds every row from the
 * QuestionItem and gives each row a click listener and a check listener. Rows whose option takes
 * text also get an OptionFocusListener, which attaches that row's OptionTextWatcher3 only while
 * the field has focus. Those watchers call back into this holder through updateNextButton and
 * answerUpdateListener, so the option objects inside the QuestionItem are the state that rows,
 * watchers and holder all read and write.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.OptionSelectionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.ValidityChecker
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomImageCheckBox
import listeners.NextClickListener
import patient.consultation.QuestionValidator
import patient.consultation.RangeInputFilter
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.FirebaseStorage

class CheckBoxQuestionViewHolder(
    itemView: View,
    val questionNavigationListener: QuestionEventListener,
    val answerUpdateListener: OptionSelectionListener,
    val socketConnectionListener: ValidityChecker,
    val progressListener: CompletionListener,
) : BaseViewHolder<QuestionItem>(itemView) {

    /**
     * Created once per holder and handed to every row, together with option.image, in setViews.
     */
    val imageLoader: StorageReference =
        FirebaseStorage.getInstance().getReference().child("rmc")

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(item: QuestionItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewQuestion)!!.text =
            item.question?.qstr
        // A recycled holder still holds the previous question's rows, so the group is emptied and
        // refilled in option order. Child i of this group is therefore option i, which
        // OptionTextWatcher3 relies on when it clears other rows by index.
        itemView.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.removeAllViews()
        item.question?.options?.forEachIndexed { i, option ->
            val checkBox = CustomImageCheckBox(itemView.context)
            checkBox.setViews(option.dispStr, option.image, imageLoader)
            checkBox.setOnClickListener(
                CheckBoxClickListener(item, itemView, this@CheckBoxQuestionViewHolder,
                    option, i, checkBox)
            )
            (checkBox.findCachedView(R.id.checkBox) as AppCompatCheckBox).setOnCheckedChangeListener(
                CheckBoxCheckListener(option, checkBox)
            )

            // Only options with text or too set keep an editable field; for the rest the field is
            // hidden and no watcher or focus listener is attached.
            if (!option.text && !option.too ){
                (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).visibility = View.GONE
            }
            else{
                // Range limits come from the question, not from the option
                if (item.question!!.limits != null) {
                    // When limits is present, low and high must both be non-null; if either is
                    // missing this throws NullPointerException and the row is never added.
                    val low = item.question!!.limits!!.low!!.toDouble()
                    val high = item.question!!.limits!!.high!!.toDouble()
                    // allowDecimal is passed to RangeInputFilter and also adds the decimal flag to
                    // the number keyboard, e.g. false leaves TYPE_CLASS_NUMBER alone.
                    val allowDecimal = item.question!!.limits!!.allowDecimal
                    (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).filters =
                        arrayOf<InputFilter>(RangeInputFilter(low, high, allowDecimal))
                    (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).setRawInputType(
                        InputType.TYPE_CLASS_NUMBER or if (allowDecimal) InputType.TYPE_NUMBER_FLAG_DECIMAL else 0)
                } else {
                    (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).filters =
                        arrayOf<InputFilter>()
                    (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).setRawInputType(
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                }

                if (option.isSelected){
                    (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).visibility = View.VISIBLE
                }
                else{
                    (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).visibility = View.GONE
                }

                val hint = if (option.hint.isNullOrBlank()) "" else  option.hint
                (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).setHint(hint)

                // The row is a new view on this bind and its OptionTextWatcher3 is not attached
                // yet, so this setText does not write back into option.textInput.
                val answer = if (option.textInput.isNullOrBlank()) "" else option.textInput
                (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText).setText(answer)


                // One watcher per row, tied to its option and index i; the focus listener, not
                // this code, attaches and detaches it.
                val textWatcher = OptionTextWatcher3(option, itemView, i, item, checkBox, this@CheckBoxQuestionViewHolder)

                (checkBox.findCachedView(R.id.editTextAnswer) as AppCompatEditText)
                    .onFocusChangeListener = OptionFocusListener(itemView, checkBox, textWatcher )
            }


            (checkBox.findCachedView(R.id.checkBox) as AppCompatCheckBox).isChecked = option.isSelected
            (checkBox.findCachedView(R.id.checkBox) as AppCompatCheckBox).isClickable = false

            itemView.findViewById<LinearLayout>(R.id.layoutCheckBoxGroup)!!.addView(checkBox)
        }

        // INVISIBLE rather than GONE keeps the Previous button's space, so the layout does not
        // shift on the first question.
        if (item.question!!.isFirstQuestion) {
            itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.INVISIBLE
        } else {
            itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.VISIBLE
        }

        // Run at bind so Next matches the restored answers; OptionTextWatcher3 calls it again as
        // options get selected by typing.
        updateNextButton(item)

        // Navigation buttons

        itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener(
            NextClickListener(item, this@CheckBoxQuestionViewHolder, 4)
        )

        // adapterPosition is read when Previous is tapped, not at bind time.
        itemView.findViewById<AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener {
            questionNavigationListener.onStepChanged(adapterPosition)
        }

    }

    /**
     * Hides Next whenever QuestionValidator.isFinalStepComplete reports true for the item and
     * shows it otherwise.
     */
    fun updateNextButton(item: QuestionItem) {

        if (QuestionValidator.isFinalStepComplete(item))
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.INVISIBLE
        else
            itemView.findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.VISIBLE

    }


}
