package consumers

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.ProgressStatus
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnConnect
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnDataVersionAndBodyTagListReceived
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnDisconnect
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnError
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.OnResponse
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment
import com.alveza.mhcpanel.patient_old_flow.utils.view.VerticalProgressView
import com.alveza.mhcpanel.patient_old_flow.utils.widget.NestedRecyclerView
import io.reactivex.functions.Consumer

/**
 * The question socket's events for [fragment] (the socket's handlers publish them from its own
 * threads; each is handled on the main thread). [kind] 1 is the questionnaire screen.
 */
class FragmentEventConsumer(private val fragment: RMCQuestionFragment, private val kind: Int) :
    Consumer<RmcEventType> {

    override fun accept(event: RmcEventType) {
        Handler(Looper.getMainLooper()).post {
            when (event) {
                // The server has accepted the socket: the case's first questions are asked for,
                // with no question answered yet.
                OnConnect -> if (!fragment.isAnswerLoaded) fragment.submitAnswers("", arrayListOf())
                is OnResponse -> onQuestions(event)
                // The review sends the data version and the case's body tags with the answers.
                is OnDataVersionAndBodyTagListReceived -> {
                    fragment.captureImagePath = event.dataVersion
                    fragment.expandedIds = event.bodyTags
                }
                // The socket reconnects by itself; the waiting dialog is closed meanwhile.
                OnDisconnect, OnError -> fragment.dismissLoadingDialog()
            }
        }
    }

    /** The first response builds the whole question list; later ones insert after the selected question. */
    private fun onQuestions(onResponse: OnResponse) {
        val f = fragment
        f.isLoaded = true
        f.dismissLoadingDialog()
        if (f.view == null) return
        val questions = onResponse.questionList
        if (!f.isAnswerLoaded) {
            f.isAnswerLoaded = true
            if (questions.isNotEmpty()) {
                questions.first().isFirstQuestion = true
                questions.last().isLastQuestion = true
            }
            f.progressStatusList.clear()
            questions.forEach { f.progressStatusList.add(ProgressStatus(it.qid, 0, 1)) }
            // One bar a question, sharing the height equally.
            val progressView = f.requireView().findViewById<VerticalProgressView>(R.id.layoutProgress)
            progressView.removeAllViews()
            val inflater = LayoutInflater.from(progressView.context)
            repeat(f.progressStatusList.size) {
                val bar = inflater.inflate(R.layout.progress_view_layout, null as ViewGroup?) as ConstraintLayout
                bar.layoutParams = LinearLayout.LayoutParams(-1, 0, 1.0f)
                progressView.addView(bar)
                bar.findViewById<ProgressBar>(R.id.progressBar).max = 1
                bar.findViewById<ProgressBar>(R.id.progressBar).progress = 0
            }
            f.questionItemList.clear()
            f.questionItemList.addAll(f.viewModel.buildItemList(questions, f.questionItemList, f.selectedQuestionId))
            if (f.questionItemList.isNotEmpty()) f.insertItemIntoAdapter(f.questionItemList[0])
            return
        }
        val selectedId = f.selectedQuestionId ?: return
        // The last match is the selected question's index.
        var index: Int? = null
        f.questionItemList.forEachIndexed { i, item ->
            val question = (item as QuestionItem).question
            if (question != null && question.qid == selectedId) {
                if (question.isLastQuestion) questions.lastOrNull()?.isLastQuestion = true
                index = i
            }
        }
        index?.let { at ->
            // Reversed, so that repeated inserts at one index keep the response's order.
            val newItems = f.viewModel.buildItemList(questions, f.questionItemList, f.selectedQuestionId).reversed()
            for (item in newItems) {
                val qid = (item as QuestionItem).question!!.qid
                if (f.questionItemList.none { (it as QuestionItem).question!!.qid == qid }) {
                    f.questionItemList.add(at + 1, item)
                }
            }
            if (f.questionItemList.size > at + 1) {
                val adapter = f.questionAdapter
                var shownAt: Int? = null
                adapter.items.forEachIndexed { i, item -> if ((item as QuestionItem).question!!.qid == selectedId) shownAt = i }
                for (item in newItems) {
                    val pos = shownAt ?: break
                    if (!adapter.containsAnswerOf(item)) {
                        adapter.items.add(pos + 1, item)
                        adapter.notifyItemInserted(pos + 1)
                    }
                }
            }
            if (f.hasPendingChange) {
                val shownIndex = f.questionAdapter.items.indexOfLast { (it as QuestionItem).question!!.qid == selectedId }
                if (shownIndex >= 0) {
                    f.requireView().findViewById<NestedRecyclerView>(R.id.recyclerViewQuestion).smoothScrollToPosition(shownIndex + 1)
                }
            }
        }
        f.hasPendingChange = false
        f.selectedQuestionId = null
        @Suppress("UNCHECKED_CAST")
        f.viewModel.updateProgress(f.questionAdapter.items as List<QuestionItem>, f.progressStatusList)
    }
}
