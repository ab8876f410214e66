/*
 * Holds questionnaire screen state: turns raw questions into typed recycler items, publishes the
 * item a user selected, and recomputes per-section progress. buildItemList drops questions already
 * present and tags the rest with a view type from their qtype; updateProgress writes progress and
 * max into each ProgressStatus in place from the answered state of the adapter items, then signals
 * onQuestion. Results reach the view through the MutableLiveData fields, wrapped in a Resource
 * with Success status. Both publishers use setValue, so they must be called on the main thread.
 */
package app.questionnaire

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch3.QuestionUtils
import app.rmc.RmcRepository
import com.alveza.mhcpanel.patient_old_flow.data.model.ProgressStatus
import com.alveza.mhcpanel.patient_old_flow.data.model.Question
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.data.model.RecyclerViewItem
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState
import kotlin.Triple
import patient.consultation.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class QuestionnaireViewModel @Inject constructor(
    val repository: RmcRepository,
    val disposable: CompositeDisposable,
    val schedulerProvider: SchedulerProvider

) : ViewModel() {

    val boolean = MutableLiveData<Resource<Boolean>>()
    val llm = MutableLiveData<Resource<Long>>()
    /**
     * Carries the adapter position together with the chosen item, set by postSelectedItem.
     */
    val questionItem = MutableLiveData<Resource<Pair<Int, QuestionItem>>>()
    val progress =
        MutableLiveData<Resource<Triple<Boolean, Long, ArrayList<String>>>>()
    /**
     * Set to true once updateProgress has written new values into the passed statuses; observers
     * read those statuses themselves.
     */
    val onQuestion = MutableLiveData<Resource<Boolean>>()
    val parentId = MutableLiveData<Resource<Long>>()


    /**
     * The repository stops its socket handlers before super.onCleared() and the disposable is
     * disposed after it.
     */
    override fun onCleared() {
        repository.startListening()
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Mutates the caller's questionList: each question whose qid matches an item in
     * questionItemList is removed. Every element of questionItemList must be a QuestionItem or the
     * cast throws. Remaining questions get parentId when one is given and are wrapped with a view
     * type chosen by qtype. Example: questions A (MCTXT) and B (SCIMG) with an existing item for A
     * return [QuestionItem(B, 4)] and leave questionList as [B].
     */
    fun buildItemList(
        questionList: MutableList<Question>,
        questionItemList: List<RecyclerViewItem>, parentId: Long?
    ): List<RecyclerViewItem> {
        val updatedQuestionList = mutableListOf<RecyclerViewItem>()
        val mIterator: MutableIterator<Question> = questionList.listIterator()
        while (mIterator.hasNext()) {
            val question: Question = mIterator.next()
            for (questionItem in questionItemList) {
                questionItem as QuestionItem
                val questionItemQId = QuestionUtils.qidOf(questionItem)
                if (questionItemQId == question.qid) {
                    // Removing through the iterator lets the list shrink during the loop without a
                    // ConcurrentModificationException; break stops at the first match.
                    mIterator.remove()
                    break
                }
            }
        }
        for (question in questionList) {
            if (parentId != null) {
                question.parentId = parentId
            }
            // Maps each qtype to the integer view type the item is built with; there is no else
            // branch, so any other qtype produces no item.
            when (question.qtype) {
                "IMPIMG" -> updatedQuestionList.add(
                    QuestionItem(
                        question,
                        1
                    )
                )
                "HBPS" -> updatedQuestionList.add(
                    QuestionItem(
                        question,
                        9
                    )
                )
                "SSUB" -> updatedQuestionList.add(
                    QuestionItem(
                        question,
                        6
                    )
                )
                "MCIMG" -> updatedQuestionList.add(
                    QuestionItem(question, 2)
                )
                "MCTXT" -> updatedQuestionList.add(
                    QuestionItem(question, 3)
                )
                "MSLWP" -> updatedQuestionList.add(
                    QuestionItem(question, 8)
                )
                "SCIMG" -> updatedQuestionList.add(
                    QuestionItem(question, 4)
                )
                "SCTXT" -> updatedQuestionList.add(
                    QuestionItem(question, 5)
                )
                "SSUBWTNA" -> updatedQuestionList.add(
                    QuestionItem(question, 7)
                )
            }
        }
        return updatedQuestionList
    }


    /**
     * Wraps position and item in a Success Resource; setValue delivers it synchronously to active
     * observers.
     */
    fun postSelectedItem(position: Int, item: QuestionItem) {
        questionItem.setValue(
            Resource(
                status = ResourceState.Success,
                data = Pair(position, item),
                message = "Success"
            )
        )
    }



    /**
     * Each status marks where its section starts: the first adapter item with the same qid. The
     * section runs to the item before the next status's qid, or to the end of the list for the
     * last status or when that qid is not found later. progress counts items in the section whose
     * question isAnswerComplete, and max is the section length. Example: adapter qids q1..q5 and
     * statuses [q1, q4] give q1 the span 0..2 (max 3) and q4 the span 3..4 (max 2).
     */
    fun updateProgress(adapterList: List<QuestionItem>, progressStatusList: List<ProgressStatus>) {

        //Get Last index of Adapter
        val lastAdapterIndex = adapterList.lastIndex
        var currentAdapterIndex : Int
        var nextAdapterId : Int
        var answeredOrSkippedQuestionCount = 0


        for ((progressStatusIndex, progressStatus) in progressStatusList.withIndex()) {
            //Search In Adapter List
            val isPresent = adapterList.any { QuestionUtils.qidOf(it) == progressStatus.qid }
            // A status with no matching item gets 0 of 1; with an empty adapter list every status
            // ends this way.
            if (isPresent) {
                val currentItemIndex  = adapterList.indexOfFirst { QuestionUtils.qidOf(it) == progressStatus.qid }
                // It Should be within the range or at least the last element of the adapter
                val nextProgressStatusId = progressStatusList.getOrNull(progressStatusIndex +1 )?.qid
                currentAdapterIndex = currentItemIndex
                nextAdapterId = currentItemIndex
                if (nextProgressStatusId != null){
                    //Last index before the item of the next progress status
                    for (i in currentItemIndex + 1 .. lastAdapterIndex){
                        if (QuestionUtils.qidOf(adapterList[i]) == nextProgressStatusId){
                            break
                        }
                        nextAdapterId++
                    }
                } else {
                    nextAdapterId = lastAdapterIndex
                }
                answeredOrSkippedQuestionCount = 0
                for (i in currentItemIndex..nextAdapterId){
                    if (i <= lastAdapterIndex) {
                        // Every adapter item in a section must have a non-null question or !!
                        // throws.
                        val question = adapterList[i].question!!
                        if (question.isAnswerComplete) {
                            answeredOrSkippedQuestionCount++
                        }
                    }
                }
                progressStatus.progress = answeredOrSkippedQuestionCount
                progressStatus.max = nextAdapterId - currentAdapterIndex + 1
            }
            else {
                //Item Not Found
                progressStatus.progress = 0
                progressStatus.max = 1
            }
        }
        // Signalled once after all statuses are processed, including when the status list is
        // empty.
        onQuestion.setValue(
            Resource(
                status = ResourceState.Success,
                data = true,
                message = "Success, progress updated"
            )
        )
    }

}
