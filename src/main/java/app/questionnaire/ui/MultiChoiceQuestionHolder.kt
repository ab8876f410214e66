/*
 * Shows one multi-choice question. Each bind rebuilds the question's options as CustomCheckBox
 * rows, each with its own click, checked and focus listeners. An option's edit field gets an
 * OptionTextWatcher4 that is attached only while the field has focus. Typing into the field can
 * select the option, clear conflicting rows and refresh the next button through
 * updateNextButtonVisibility. The Previous and Next buttons get their click handlers at the end of
 * each bind.
 */
package app.questionnaire.ui

import adapter.BaseViewHolder
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.click3.ActionClickListener as HolderActionClickListener
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.OptionSelectionListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.ValidityChecker
import app.cropimage.ActionClickListener as ItemActionClickListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomCheckBox
import patient.consultation.QuestionValidator
import patient.consultation.RangeInputFilter

class MultiChoiceQuestionHolder(
    view : View ,
    val navigationListener : QuestionEventListener ,
    @JvmField val answerListener : OptionSelectionListener ,
    @JvmField val socketListener : ValidityChecker ,
    @JvmField val progressListener : CompletionListener
                               ) : BaseViewHolder<QuestionItem> (view) {

    override fun bind(item: QuestionItem ) = with(itemView) {

        findViewById< AppCompatTextView>(R.id.textViewQuestion)!!.text = item.question?.qstr

        // Rows are rebuilt from nothing on each bind, so the group is emptied first; otherwise a
        // reused holder would keep the previous question's rows.
        findViewById< LinearLayout>(R.id.layoutCheckBoxGroup)!!.removeAllViews()

        // With null options no rows are added, but question itself must be non-null, because the
        // first-question check below unwraps it with !!.
        val options = item.question?.options
        options?.forEachIndexed { index, option ->

            val context: Context = itemView.context
            val checkBox = CustomCheckBox(context)

            checkBox.setText(option.dispStr)

            checkBox.setOnClickListener(
                OptionClickListener(item, itemView ,  this@MultiChoiceQuestionHolder , option , index , checkBox)
                                       )

            // This listener is attached before the box's checked state is set at the end of the
            // loop, so that assignment reaches it whenever it changes the box's state.
            checkBox.findViewById<AppCompatCheckBox>(R.id.checkBox)!!.setOnCheckedChangeListener(
                OptionCheckedListener(option, checkBox)
                                                                                                 )

            // The edit field is shown only for options flagged text or too; for any other option
            // it stays hidden and gets no watcher.
            if (!option.text && !option.too) {
                val editTextAnswer =
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)
                editTextAnswer!!.visibility = View.GONE
            } else {

                // When limits are present, low and high must both be non-null, since each is
                // unwrapped with !! before conversion to Double. The field then takes numbers,
                // with the decimal flag only when allowDecimal is true.
                if ( item.question!!.limits != null ) {
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.filters = arrayOf<InputFilter>(
                        RangeInputFilter(
                            item.question !!.limits !!.low !!.toDouble() , item.question !!.limits !!.high !!.toDouble(), item.question !!.limits !!.allowDecimal
                                        )
                                                                                                                )
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.setRawInputType(
                        if (item.question!!.limits!!.allowDecimal == true) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        else InputType.TYPE_CLASS_NUMBER
                    )
                } else {
                    // Without limits the filters are reset to an empty array, and the field takes
                    // free multi-line text.
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.filters = arrayOf<InputFilter>()
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)

                }

                // Only a selected option shows its field; an unselected one keeps its stored text
                // but hides it.
                if (option.isSelected) {
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.visibility = View.VISIBLE
                } else {
                    checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.visibility = View.GONE
                }

                checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                    .hint = if (!option.hint.isNullOrBlank()) option.hint else ""
                // The stored text is written back before the focus listener exists, so this
                // setText cannot reach the option's watcher.
                checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!
                    .setText(if (!option.textInput.isNullOrBlank()) option.textInput else "")

                // The watcher is never added here; the focus listener below attaches it only while
                // this field has focus, so text that code sets in other rows does not run it.
                val changeListener = OptionTextWatcher4(option, itemView , index , item , checkBox , this@MultiChoiceQuestionHolder)

                checkBox.findViewById<AppCompatEditText>(R.id.editTextAnswer)!!.onFocusChangeListener =
                    OptionFocusChangeListener(itemView , checkBox , changeListener)




            }
            checkBox.findViewById<AppCompatCheckBox>(R.id.checkBox)!!.isChecked = option.isSelected
            // The inner box does not take taps itself, so touches on it fall through to the row,
            // whose OptionClickListener handles selection.
            checkBox.findViewById<AppCompatCheckBox>(R.id.checkBox)!!.isClickable = false
            findViewById< LinearLayout>(R.id.layoutCheckBoxGroup)!!.addView(checkBox)
        }

        // INVISIBLE hides the Previous button while keeping its space in the layout.
        if(item.question!!.isFirstQuestion) {
            findViewById< AppCompatButton>(R.id.buttonPrevious)!!.setVisibility(View.INVISIBLE)
        }else {
            findViewById< AppCompatButton>(R.id.buttonPrevious)!!.setVisibility(View.VISIBLE)
        }

        updateNextButtonVisibility(item)
        findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener(ItemActionClickListener(item ,  this@MultiChoiceQuestionHolder , 10))

        findViewById<AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener( HolderActionClickListener(this@MultiChoiceQuestionHolder,  23) )
    }


    /**
     * Hides the Next button, keeping its space, whenever QuestionValidator.isFinalStepComplete
     * reports true for the item, and shows it otherwise. It is called on bind and again from
     * OptionTextWatcher4 after typed text selects an option.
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
