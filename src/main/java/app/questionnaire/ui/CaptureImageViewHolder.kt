/*
 * Shows a question whose answer is a set of captured images. bind copies the question's
 * captureImageList into capturedImages, which backs a three-column grid, and marks the answer
 * complete at once. Taps on the camera area, Next and Previous are handled by separate listener
 * objects that each receive this holder.
 */
package app.questionnaire.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import welvivik.ClickDispatcher
import adapter.BaseViewHolder
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.QuestionAnswersListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.click2.ClickHandler
import com.alveza.image_marker.ImageMarkerClickListener
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

// The views of item_impimg, looked up in the row.
private val View.textViewQuestion: AppCompatTextView get() = requireViewById(R.id.textViewQuestion)
/**
 * Each access repeats the lookup, and requireViewById fails instead of returning null when the id
 * is absent from the row.
 */
private val View.recyclerViewCapturedImages: RecyclerView get() = requireViewById(R.id.recyclerViewCapturedImages)
private val View.layoutLaunchCamera: View get() = requireViewById(R.id.layoutLaunchCamera)
private val View.buttonPrevious: AppCompatButton get() = requireViewById(R.id.buttonPrevious)
private val View.buttonNext: AppCompatButton get() = requireViewById(R.id.buttonNext)

class CaptureImageViewHolder(
        view: View,
        val navigationListener: QuestionEventListener,
        val answerUpdateListener: QuestionIndexListener,
        private val progressListener: CompletionListener,
        val importImageListener: QuestionAnswersListener
): BaseViewHolder<Any>(view) {

    // Built once per holder and reattached on every bind, so rebinding creates no new manager.
    private val imageLayoutManager = GridLayoutManager(view.context, 3)
    // bind clears and refills this same instance rather than replacing it. A null captureImageList
    // leaves it empty, so an earlier item's images never remain.
    @JvmField
    val capturedImages = ArrayList<String>()
    @JvmField
    val imageAdapter = ImageAdapter(view.context, capturedImages)

    companion object{
        const val VIEW_TYPE = 0
    }

    override fun bind(viewModel: Any) {

        viewModel as QuestionItem

        with(itemView) {

            textViewQuestion.text = viewModel.question?.qstr

            if(viewModel.question!!.captureImageList != null) {
                capturedImages.clear()
                // The cast needs captureImageList to be an ArrayList at runtime.
                capturedImages.addAll(viewModel.question!!.captureImageList as ArrayList<String>)
            }else{
                capturedImages.clear()
            }

            recyclerViewCapturedImages.layoutManager = imageLayoutManager
            // Setting the adapter again on each bind makes the grid reload after capturedImages
            // has been refilled.
            recyclerViewCapturedImages.adapter = imageAdapter

            layoutLaunchCamera.setOnClickListener(
                    ClickHandler(this@CaptureImageViewHolder, viewModel, 2)
            )

            // Previous is hidden only on the first question, Next only on the last question
            // without a sub-question.
            if(viewModel.question!!.isFirstQuestion) {
                buttonPrevious.visibility = View.INVISIBLE
            }else {
                buttonPrevious.visibility = View.VISIBLE
            }

            if(viewModel.question!!.isLastQuestion && !viewModel.question!!.hasSubQuestion) {
                buttonNext.visibility = View.INVISIBLE
            }else {
                buttonNext.visibility = View.VISIBLE
            }

            viewModel.question!!.isAnswerComplete = true // always complete, the answer is not validated
            // The CompletionListener is told on every bind, even when the question was already
            // complete.
            progressListener.onComplete()

            buttonNext.setOnClickListener(
                    ClickDispatcher(this@CaptureImageViewHolder, viewModel, 7)
            )
            buttonPrevious.setOnClickListener(
                    ImageMarkerClickListener(this@CaptureImageViewHolder, 25)
            )
        }
    }
}
