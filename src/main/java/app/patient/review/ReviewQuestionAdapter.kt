/*
 * Lists question items for review, numbering each row and routing taps on the question text
 * through a ClickDispatcher. Incomplete answers are marked through the text view's selected state.
 * Callers fill questionItems directly and must notify the adapter themselves.
 */
package app.patient.review

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.questionnaire.callbacks.ProgressListener
import welvivik.ClickDispatcher
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

class ReviewQuestionAdapter(val questionListener: ProgressListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val questionItems: MutableList<QuestionItem> = ArrayList()

    override fun getItemCount(): Int {
        return questionItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReviewQuestionViewHolder
        val questionItem = questionItems[position]
        val itemView = viewHolder.itemView
        // Recycled rows may carry an animation or background from earlier use, so both are reset
        // to none and transparent.
        itemView.clearAnimation()
        itemView.setBackgroundColor(Color.parseColor("#00000000"))

        // Numbering comes from the holder's adapter position plus one, so position 0 shows "1. "
        // before the question text.
        val questionText = (viewHolder.adapterPosition + 1).toString() + ". " + questionItem.question?.qstr
        itemView.requireViewById<AppCompatTextView>(R.id.textViewQuestion).text = questionText
        itemView.requireViewById<AppCompatTextView>(R.id.textViewQuestion).setOnClickListener(ClickDispatcher(questionItem, this, 6))

        // Selected means the answer is incomplete; question is asserted non-null here.
        itemView.requireViewById<AppCompatTextView>(R.id.textViewQuestion).isSelected = !questionItem.question!!.isAnswerComplete
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false)
        return ReviewQuestionViewHolder(itemView)
    }

    class ReviewQuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /**
             * Matches the 0 that RecyclerView.Adapter's default getItemViewType returns, which
             * this adapter does not override.
             */
            const val DEFAULT_VIEW_TYPE = 0
        }

    }
}
