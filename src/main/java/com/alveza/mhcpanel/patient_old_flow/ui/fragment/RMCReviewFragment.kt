/*
 * Shows the questionnaire review list and controls whether submit is enabled. updateQuestions
 * copies completion flags from the answered items onto matching review items by question id and
 * refills the shared adapter. It then either disables submit and schedules a scroll to the first
 * unanswered item, or enables submit. Timer and progress callbacks go straight to the host
 * activity, which must implement ProgressListener.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.click3.ActionClickListener
import dagger.android.support.AndroidSupportInjection
import app.dispatch3.QuestionUtils
import app.patient.review.ReviewQuestionAdapter
import app.questionnaire.callbacks.ProgressListener
import app.ui8.ScrollRunnable
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.data.model.RecyclerViewItem
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import patient.consultation.QuestionValidator

class RMCReviewFragment : Fragment(), ProgressListener {

    var currentReviewId: String? = null
    /**
     * Cast on first use, so a host without ProgressListener fails with ClassCastException at the
     * first forwarded callback.
     */
    private val activityListener by lazy {
        activity as ProgressListener
    }

    /**
     * Built once, and every updateQuestions call refills this same instance.
     */
    private val adapter by lazy { ReviewQuestionAdapter(this) }
    val questions = mutableListOf<RecyclerViewItem>()
    val answeredQuestions = mutableListOf<RecyclerViewItem>()
    var selectedIds: List<Int> = listOf()

    val answerMap = hashMapOf<String, String>()
    var pendingKey : String = ""

    // The views of fragment_rmc_review.
    private val recyclerView: RecyclerView get() = requireView().requireViewById<RecyclerView>(R.id.recyclerView)
    /**
     * Looked up on each access, so it throws IllegalStateException while no view exists.
     */
    private val buttonSubmit: Button get() = requireView().requireViewById<Button>(R.id.buttonSubmit)

    /** A view of this fragment's layout, looked up by id (the scroll task finds the list). */
    fun findCachedViewById(id: Int): View = requireView().requireViewById<View>(id)

 override fun onTimeUpdated(elapsedTime: Long) {
    activityListener.onTimeUpdated(elapsedTime)
    }

    override fun onProgressChanged(progress: Int) {
    activityListener.onProgressChanged(progress)
    }

    /**
     * The disabled state is shown by dimming the button to 60% opacity.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        buttonSubmit.isEnabled = enable
        if (enable) {
            buttonSubmit.alpha = 1.0f
        } else {
            buttonSubmit.alpha = 0.6f
        }
    }

    /**
     * Both lists must hold QuestionItem entries with a non-null question, since they are cast and
     * dereferenced with !!. The parameter answeredQuestions shadows the field, which is why the
     * field is reached through this.
     */
    fun updateQuestions(reviewId: String?, ids:List<Int>, reviewQuestion: List<RecyclerViewItem>, answeredQuestions: List<RecyclerViewItem>) {
        this.selectedIds = ids

             currentReviewId = reviewId
                questions.clear()
                this.answeredQuestions.clear()

                (answeredQuestions as MutableList<QuestionItem>).forEach {
                    it.question!!.isAnswerComplete = QuestionValidator.isQuestionAnswered(it)
                }

                (reviewQuestion as MutableList<QuestionItem>).forEach { reviewQ ->

                    answeredQuestions.forEach { addQ ->
                        if (QuestionUtils.qidOf(addQ) == QuestionUtils.qidOf(reviewQ)) {
                           // Matched by question id: for review q1, q2 and answered q2 (complete),
                           // only q2 becomes complete. Among answered items with duplicate ids,
                           // the last one wins.
                           reviewQ.question!!.isAnswerComplete = addQ.question!!.isAnswerComplete
                        }
                    }

                }

                this.questions.addAll(reviewQuestion)
                this.answeredQuestions.addAll(answeredQuestions)
            adapter.questionItems.clear()
            adapter.questionItems.addAll(this.questions as MutableList<QuestionItem>)
            adapter.notifyDataSetChanged()

            this.answeredQuestions.forEach {
                QuestionValidator.isQuestionAnswered(it as QuestionItem)
            }
            var currentQuestion: QuestionItem? = null

                // Takes the first unanswered item in list order, as judged by the validator: for A
                // answered, B and C not, it picks B at index 1.
                val pendingQuestion = (this.questions as MutableList<QuestionItem>).find {
                 !QuestionValidator.isQuestionAnswered(it)
                }
                if (pendingQuestion!=null) {
                    // Submit stays disabled while a question is unanswered; the list scrolls to it.
                    setSubmitEnabled(false)
                       val index = (questions as MutableList<QuestionItem>).indexOf(pendingQuestion)
                       // Posted 500 ms later on the calling thread's looper, so the scroll runs
                       // after the refreshed list has had time to lay out.
                       Handler().postDelayed(ScrollRunnable(this, index, 1), 500)
                    currentQuestion = pendingQuestion
                }

            // An empty review list also reaches this branch and enables submit.
            if (currentQuestion==null){
                setSubmitEnabled(true)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // fragment's creation logic runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rmc_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // Empty lists enable submit inside updateQuestions, so the setSubmitEnabled(false) below
        // must come after this call.
        updateQuestions("", arrayListOf(),  arrayListOf(), arrayListOf())

        buttonSubmit.setOnClickListener(ActionClickListener(this, 21))
        setSubmitEnabled(false)
    }

    companion object {
        /** JPEG quality of the case's images, as the consultation's image encoder writes them. */
        const val jpegImageQuality = 80
    }
}
