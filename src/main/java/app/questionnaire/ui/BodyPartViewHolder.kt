/*
 * Shows a body-part question as five tappable areas. Each area is drawn filled or empty depending
 * on whether the question's selectedBodyPartList holds its exact name. bind copies that list into
 * selectedBodyParts, sets Previous and Next visibility from the question's place in the flow, and
 * gives each area a click listener. All five listeners share one ObjectRef and also receive the
 * holder, the row view and the item. updateAnswerComplete turns selectedBodyParts into the
 * question's completion flag and then notifies the CompletionListener.
 */
package app.questionnaire.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.clicks.FollowupOrLegsClickListener
import app.clicks.RemoteConsultOrChestClickListener
import app.clicks.SessionOrBodyPartClickListener
import adapter.BaseViewHolder
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionEventListener
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref

class BodyPartViewHolder(
        view: View,
        val navigationListener: QuestionEventListener,
        private val progressListener: CompletionListener
): BaseViewHolder<Any>(view) {

    /**
     * Exposed as a plain field; bind overwrites it on every call and updateAnswerComplete judges
     * completion from it.
     */
    @JvmField
    var selectedBodyParts: List<String> = ArrayList()
    companion object{
        const val VIEW_TYPE = 0
    }

    override fun bind(viewModel: Any) {
        // Smart cast: a model that is not a QuestionItem throws ClassCastException here, before
        // any view is touched.
        viewModel as QuestionItem
        with(itemView) {

            findViewById<AppCompatTextView>(R.id.textViewQuestion)!!.text = viewModel.question?.qstr
            // From here on question must be non-null, as each !! throws otherwise.
            if(viewModel.question!!.isFirstQuestion) {
                findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.INVISIBLE
            }else {
                findViewById<AppCompatButton>(R.id.buttonPrevious)!!.visibility = View.VISIBLE
            }

            // Next is hidden only on the last question without a sub-question; a last question
            // with hasSubQuestion true keeps it visible.
            if(viewModel.question!!.isLastQuestion && !viewModel.question!!.hasSubQuestion) {
                findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.INVISIBLE
            }else {
                findViewById<AppCompatButton>(R.id.buttonNext)!!.visibility = View.VISIBLE
            }
            // A null list becomes empty, so all five images below are drawn empty.
            selectedBodyParts = viewModel.question!!.selectedBodyPartList ?: arrayListOf()
            // Matching is exact and case-sensitive: an entry "face" would leave the head image
            // empty.
            if(selectedBodyParts.contains("Face")) {
                findViewById<AppCompatImageView>(R.id.imageViewHead)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_face_filled, null))
            }else {
                findViewById<AppCompatImageView>(R.id.imageViewHead)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_face_empty, null))
            }
            if(selectedBodyParts.contains("Hand")) {
                findViewById<AppCompatImageView>(R.id.imageViewHand)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_hand_filled, null))
            }else {
                findViewById<AppCompatImageView>(R.id.imageViewHand)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_hand_empty, null))
            }
            if(selectedBodyParts.contains("Chest")) {
                findViewById<AppCompatImageView>(R.id.imageViewChest)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_chest_filled, null))
            }else {
                findViewById<AppCompatImageView>(R.id.imageViewChest)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_chest_empty, null))
            }
            if(selectedBodyParts.contains("Legs")) {
                findViewById<AppCompatImageView>(R.id.imageViewLegs)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_legs_filled, null))
            }else {
                findViewById<AppCompatImageView>(R.id.imageViewLegs)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_legs_empty, null))
            }
            if(selectedBodyParts.contains("Groin")) {
                findViewById<AppCompatImageView>(R.id.imageViewGroin)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_groin_filled, null))
            }else {
                findViewById<AppCompatImageView>(R.id.imageViewGroin)!!.setImageDrawable(resources.getDrawable(R.drawable.ic_groin_empty, null))
            }
            // shared by all body part click listeners
            val selectedArea = Ref.ObjectRef<String>()
            // A new ObjectRef is made on every bind, so the areas of one binding share it but
            // never share it with an earlier binding's listeners.
            findViewById<LinearLayout>(R.id.layoutHead)!!.setOnClickListener(FaceClickListener(selectedArea, this@BodyPartViewHolder, this, viewModel))
            findViewById<LinearLayout>(R.id.layoutHand)!!.setOnClickListener(HandClickListener(selectedArea, this@BodyPartViewHolder, this, viewModel))
            // Chest, Legs and Groin use general listener classes given 1 as the last argument,
            // while Face and Hand have their own classes.
            findViewById<LinearLayout>(R.id.layoutChest)!!.setOnClickListener(RemoteConsultOrChestClickListener(selectedArea, this@BodyPartViewHolder, this, viewModel, 1))
            findViewById<LinearLayout>(R.id.layoutLegs)!!.setOnClickListener(FollowupOrLegsClickListener(selectedArea, this@BodyPartViewHolder, this, viewModel, 1))
            findViewById<LinearLayout>(R.id.layoutGroin)!!.setOnClickListener(
                SessionOrBodyPartClickListener(selectedArea, this@BodyPartViewHolder, this, viewModel, 1)
            )

            // Next needs at least one part selected; otherwise a snackbar asks for one.
            findViewById<AppCompatButton>(R.id.buttonNext)!!.setOnClickListener { button ->
                if (!viewModel.question!!.selectedBodyPartList.isNullOrEmpty()) {
                    // The check reads the question's list at tap time, not the selectedBodyParts
                    // copy taken at bind.
                    navigationListener.onQuestionChanged(adapterPosition, viewModel)
                } else {
                    (button.context as? Activity)?.run {
                        // No snackbar appears unless the button's context is an Activity, and
                        // navigation is skipped either way.
                        Snackbar.make(findViewById<View>(android.R.id.content)!!, getString(R.string.selectBodyParts), Snackbar.LENGTH_LONG).show()
                    }
                }
            }
            findViewById<AppCompatButton>(R.id.buttonPrevious)!!.setOnClickListener(
                    ClickDispatchListener(this@BodyPartViewHolder, 20)
            )
        }
    }

    /**
     * Completion follows selectedBodyParts as last assigned, not the question's list; empty marks
     * the answer incomplete, and the CompletionListener is notified in both cases.
     */
    fun updateAnswerComplete(viewModel: QuestionItem) {
        viewModel.question!!.isAnswerComplete = !selectedBodyParts.isEmpty()
        progressListener.onComplete()
    }
}
