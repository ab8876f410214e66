/*
 * Runs a question-by-question questionnaire in a RecyclerView that snaps to one page at a time.
 * questionItemList holds the full question list, and the adapter holds only the questions revealed
 * so far. moveToNextQuestion copies the next item from the full list into the adapter. Choosing or
 * clearing options prunes sub-question branches from both lists and sends answers through the
 * repository, tagged with caseCode and language from the activity intent. onCreate must inject
 * before the view model is touched, and onViewCreated wires the adapter and LiveData observers
 * before it connects the repository event stream.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonArray
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Option
import com.alveza.mhcpanel.patient_old_flow.data.model.ProgressStatus
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.data.model.RecyclerViewItem
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState
import com.alveza.mhcpanel.patient_old_flow.data.model.sealedclass.RmcEventType
import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import app.questionnaire.callbacks.SectionsListener as RMCReviewListener
import com.alveza.mhcpanel.patient_old_flow.utils.widget.NestedRecyclerView
import dmax.dialog.SpotsDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Ref
import app.patient.review.QuestionTreeAdapter
import app.di6.ChangeObserver
import consumers.FragmentEventConsumer
import welvivik.customerdetail.LiveDataObserver
import welvivik.customerdetail.ViewModelObserver
import app.earning.ui.FragmentObserver
import dagger.android.support.AndroidSupportInjection
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.OptionSelectionListener
import app.questionnaire.callbacks.ProgressListener
import app.questionnaire.callbacks.QuestionAnswersListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.ValidityChecker
import app.locale.LocaleHelper
import app.questionnaire.QuestionnaireViewModel
import app.dispatch3.QuestionUtils
import app.questions.QuestionScrollListener
import patient.consultation.AppUtils
import patient.consultation.QuestionValidator
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The same fragment instance is every listener the adapter is built with, so adapter callbacks
 * land in the overrides below.
 */
class RMCQuestionFragment : Fragment(), ProgressListener,QuestionEventListener,
    QuestionIndexListener,OptionSelectionListener,
    ValidityChecker, QuestionAnswersListener, CompletionListener {
    companion object  {
        const val defaultPosition = 0
    }

    private var isSubmitting = false
    /**
     * Set in onOptionSelected to the qid of the parent question whose option is being submitted,
     * just before submitAnswers runs.
     */
    var selectedQuestionId: Long? = null
    var hasPendingChange = false
    /**
     * Built in onViewCreated only while an activity is attached, so it stays null if the view is
     * created without one; every use goes through the safe call.
     */
    private var loadingDialog: AlertDialog?=null
    private var caseName: String? = null
    var isReviewMode =false
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    var isAnswerLoaded = false
    val questionAdapter: QuestionTreeAdapter by lazy {
        QuestionTreeAdapter(this,this,this,this,this,this)
    }
    /**
     * The activity cast happens on first access and throws ClassCastException there if the
     * activity does not implement the listener.
     */
    val reviewListener by lazy { activity as  RMCReviewListener }
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(activity) }
    /**
     * The complete ordered question list. The adapter shows a subset of it, and moveToNextQuestion
     * compares the two sizes to detect the end.
     */
    @JvmField val questionItemList = mutableListOf<RecyclerViewItem>()
    val viewModel: QuestionnaireViewModel by viewModels { viewModelFactory }
    var isLoaded = true
    private var language = "hi"
    /**
     * Stays empty unless the "caseCategory" extra is present; it is sent with every answer
     * request.
     */
    private var caseCode = ""
    private var positionList = mutableListOf<Int>()
    /**
     * Passed to viewModel.updateProgress together with the adapter items whenever progress is
     * recomputed.
     */
    val progressStatusList = mutableListOf<ProgressStatus>()
    /** The socket's data version for this case, handed to the review with the answers. */
    @JvmField var captureImagePath: String? = null
    /** The case's body tags, as the socket reports them with the data version. */
    @JvmField var expandedIds: List<Int> = emptyList()

    /**
     * Appends at most one item, and only when the adapter does not already contain an answer for
     * it; a null item does nothing. Only the new last index is notified, so rows already shown are
     * not rebound.
     */
    fun insertItemIntoAdapter(item: RecyclerViewItem? = null, list: List<RecyclerViewItem>? = null) {
        item?.let {
            if (!questionAdapter.containsAnswerOf(it)) {
                questionAdapter.items.add(it)
                questionAdapter.notifyItemInserted(questionAdapter.items.lastIndex)
            }
        }
    }

    /**
     * Only questions that have sub questions are handled here. Selecting an option first prunes
     * the branches it conflicts with, then either submits it or just refreshes progress.
     * Deselecting an option prunes that option's own branch.
     */
    override fun onOptionSelected(
        position: Int,
        item: QuestionItem,
        option: Option,
    ) {
        val queList = item.question
        if (queList != null && queList.hasSubQuestion) {
            if (option.isSelected) {
                if (!option.exclusive) {
                    val options = item.question?.options ?: return
                    // Only the first exclusive option's branch is pruned. For example, with subq
                    // {"A":[12,13]} where A is exclusive, selecting a non-exclusive option removes
                    // 12, 13 and their descendants.
                    val exclusiveOption = options.filter {
                        it.exclusive
                    }.firstOrNull()
                    exclusiveOption?.apply {
                        val listOfIds =
                            item.question!!.subq?.get(exclusiveOption.value) as JsonArray?
                        listOfIds?.let {
                            val subQuestion = mutableListOf<Long>()
                            listOfIds.forEach {
                                subQuestion.add(it.asLong)
                            }
                            // Both lists have to be pruned: the full list here, and the rows
                            // already on screen through the adapter.
                            removeQuestionsByIds(subQuestion)
                            questionAdapter.removeQuestions(subQuestion)
                        }
                    }
                } else {
                    val question = item.question ?: return
                    // An exclusive option clears every child of the question, whichever option
                    // those children came from.
                    removeChildQuestions(question.qid)
                    questionAdapter.removeChildren(item.question!!.qid)
                }
                // With a null subq map, selecting an option neither submits nor updates progress.
                if (item.question!!.subq != null) {
                    val listOfIds = item.question!!.subq!!.get(option.value)
                    // A selected option that opens sub questions is submitted; otherwise only the progress changes.
                    listOfIds?.let {
                        val answers = arrayListOf<String>()
                        answers.add(option.value)
                        selectedQuestionId = item.question!!.qid
                        submitAnswers(item.question!!.qid.toString(), answers)
                    }
                    ?: viewModel.updateProgress(
                        questionAdapter.items as MutableList<QuestionItem>, progressStatusList
                    )
                }
            } else {
                // Deselection removes only the sub questions mapped to this option's value.
                val listOfIds = item.question!!.subq?.get(option.value) as JsonArray?
                listOfIds?.let {
                    val subQuestion = mutableListOf<Long>()
                    it.forEach {
                        subQuestion.add(it.asLong)
                    }
                    removeQuestionsByIds(subQuestion)
                    questionAdapter.removeQuestions(subQuestion)
                }
                viewModel.updateProgress(questionAdapter.items as MutableList<QuestionItem>, progressStatusList)
            }
        }
    }

    /**
     * Shows the "complete all" message when the reported qid is the last shown question, and the
     * "mandatory" message for any other question. Both are anchored to the activity's content
     * view. The list is scrolled to the qid in either case; no message appears if the last item
     * has no question.
     */
    override fun onTimeUpdated(qid: Long) {
        val list = questionAdapter.items as MutableList<QuestionItem>
        activity?.let { activity ->
            list.get(list.size - 1).question?.let {
                if (it.qid == qid)
                    Snackbar.make(
                        activity.requireViewById(android.R.id.content),
                        getString(R.string.complete_all_question),
                        Snackbar.LENGTH_LONG
                    ).show()
                else
                    Snackbar.make(
                        activity.requireViewById(android.R.id.content),
                        getString(R.string.answer_is_mandatory),
                        Snackbar.LENGTH_LONG
                    ).show()
            }
        }
        scrollToQid(qid)
    }

    /**
     * Opens the media sheet, limited to image MIME types, with a new image file as its target
     * path.
     */
    override fun onAnswersChanged(item: QuestionItem, captureImageList: ArrayList<String>) {
         val file = AppUtils.createImageFile(this.context)
        val newFragment =
            ChooseMediaBottomSheet.newInstance(file.absolutePath,
                object : ChooseMediaBottomSheet.Listener {
                    override fun onImageReady(
                        absolutePath: String,
                        mimeType: String,
                    ) {
                        // The new path is added to the caller's list first; the question then gets
                        // a fresh list holding copies of all those paths.
                        captureImageList.addAll(arrayListOf(absolutePath))
                        questionAdapter.notifyDataSetChanged()
                        item.question?.captureImageList = arrayListOf()
                        item.question?.captureImageList!!.addAll(captureImageList)
                    }
                    // A failed capture changes nothing: no path is added and no message is shown.
                    override fun onFailure(exception: Exception) {

                    }
                },
                arrayOf("image/*")
            )
        newFragment.show(this.childFragmentManager, "ChooseMediaBottomSheet")
    }

    /**
     * The Int qid is widened to Long to match scrollToQid.
     */
    override fun onProgressChanged(qid: Int) {
        scrollToQid(qid.toLong())
    }

    /**
     * Looks the view up on every call; throws if the fragment has no view or the id is not in it.
     */
    fun findCachedViewById(id: Int): View = requireView().requireViewById<View>(id)

    /**
     * Skipped while detached; the safe call also covers a dialog that was never built.
     */
    fun dismissLoadingDialog() {
        if (activity != null) {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Injection runs before super.onCreate, so viewModelFactory is set before anything restored by
     * the superclass can reach the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_rmc_question, container, false)
    }

    override fun onDestroy() {
        // The repository's listening is started when the fragment itself is destroyed, not when
        // only its view is.
        viewModel.repository.startListening()
        super.onDestroy()

    }

    override fun onDestroyView() {

        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().requireViewById<NestedRecyclerView>(R.id.recyclerViewQuestion)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = questionAdapter
        // The snap helper makes each fling settle on exactly one question.
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        requireView().requireViewById<Button>(R.id.buttonReview).setOnClickListener(ClickDispatcher2(this, 18))

        // The dialog can be dismissed with back or an outside tap, so the user is not locked out
        // while a request is running.
        activity?.let { loadingDialog = SpotsDialog.Builder()
            .setTheme(R.style.Custom)
            .setContext(it)
            .setMessage(getString(R.string.loading))
            .build()
            loadingDialog?.setCancelable(true)
            loadingDialog?.setCanceledOnTouchOutside(true)
        }
        // Every observer is tied to viewLifecycleOwner and removed with the view. llm is fed by
        // onQuestionChanged, boolean by moveToNextQuestion, and progress by onQuestionChanged and
        // onQuestionAt.
        viewModel.llm.observe(viewLifecycleOwner, FragmentObserver(this,13))
        viewModel.boolean.observe(viewLifecycleOwner, ViewModelObserver(this,10))
        viewModel.questionItem.observe(viewLifecycleOwner, LiveDataObserver(this,15))
        viewModel.progress.observe(viewLifecycleOwner, app.callbacks.LiveDataObserver(this,14))
        viewModel.onQuestion.observe(viewLifecycleOwner, ChangeObserver(this,14))
        // Fed by onQuestionAt, which posts a question's qid here to clear that question's
        // children.
        viewModel.parentId.observe(viewLifecycleOwner) { resource ->
            // On success the question's child questions are removed from both lists; the question stays.
            if (resource?.status is ResourceState.Success) resource.data?.let {
                removeChildQuestions(it)
                questionAdapter.removeChildren(it)
            }
        }
        // The hint animation is only set up while training has not been shown. The animator is not
        // started here but handed to the scroll listener.
        if(!viewModel.repository.isTrainingShown()) {
            // Shared state for the scroll listener that animates the hint image
            val scrollCount = Ref.IntRef()
            val handlerHelpLoop = Ref.ObjectRef<Handler?>()
            val imageTranslator = requireView().requireViewById<AppCompatImageView>(R.id.imageView)
            val objectAnimator = ObjectAnimator.ofFloat(imageTranslator, "translationY", 150f)
            objectAnimator.duration = 1500
            objectAnimator.startDelay = 100
            requireView().requireViewById<NestedRecyclerView>(R.id.recyclerViewQuestion).addOnScrollListener(
                QuestionScrollListener(scrollCount, objectAnimator, this, handlerHelpLoop))
        }
        // Runs before the repository connects, so caseCode and language are already set.
        readIntentExtras()
        val stateSubject = PublishSubject.create<RmcEventType>()
        // The consumer subscribes before connect because a PublishSubject does not replay; events
        // emitted before a subscriber existed would be lost.
        stateSubject.subscribe(FragmentEventConsumer(this, 1))
        viewModel.repository.connect(stateSubject)
        if (activity != null) {
            // Shown once the view is ready. In this file it is dismissed only by a failed submit;
            // other dismissals come through dismissLoadingDialog.
            loadingDialog?.show()
        }

    }

    /**
     * Scrolls without animation to every adapter position whose question matches, so the last
     * match wins. An unknown qid leaves the list where it is.
     */
    fun scrollToQid(l: Long) {
        val list = this.questionAdapter.items as MutableList<QuestionItem>
        list.forEachIndexed { i, recyclerViewItem ->
            recyclerViewItem.question?.let {
                if (it.qid == l)
                    requireView().requireViewById<NestedRecyclerView>(R.id.recyclerViewQuestion).scrollToPosition(i)
            }
        }
    }

    /**
     * Removes every descendant of questionId from questionItemList but leaves questionId itself.
     * Each inner pass goes in list order: a child, then any later item whose parent was removed,
     * and so on. The outer loop repeats until no direct child remains. A descendant
     * placed before its parent survives the pass. An item with a null question ends the whole call
     * at once.
     */
    private fun removeChildQuestions(questionId: Long) {
        val list = questionItemList as MutableList<QuestionItem>
        // Grows with every removed qid, so an item whose parent was removed earlier in the same
        // pass is also caught.
        val ids = mutableSetOf(questionId)
        while (list.any { it.question!!.parentId == questionId }) {
            val iterator = questionItemList.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                item.question?.let {
                    if (it.parentId in ids) {
                        ids.add(it.qid)
                        iterator.remove()
                    }
                } ?: return
            }
        }
    }
    /**
     * Removes each listed id together with its descendants, using the same passes as
     * removeChildQuestions. A null question only skips the rest of that one id (return@forEach),
     * and in the final pass it stops the scan with break.
     */
    private fun removeQuestionsByIds(list: List<Long>) {
        // Example: with list [20, 21 (parent 20), 22 (parent 21)] and ids [20], the inner pass
        // removes 21 and then 22. The final scan then removes 20 itself.
        val listOfQuestion = questionItemList as MutableList<QuestionItem>
        list.forEach { questionId ->
            val ids = mutableSetOf(questionId)
            while (listOfQuestion.any { it.question!!.parentId == questionId }) {
                val iterator = questionItemList.listIterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    item.question?.let {
                        if (it.parentId in ids) {
                            ids.add(it.qid)
                            iterator.remove()
                        }
                    } ?: return@forEach
                }
            }
            // This last scan removes the listed question itself, after its descendants are gone.
            val iterator = questionItemList.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                item.question?.let {
                    if (it.qid == questionId) {
                        iterator.remove()
                    }
                } ?: break
            }
        }
    }
    fun submitAnswers(qid: String, answer: ArrayList<String>) {
        // The flag is raised before the request goes out, whether or not it succeeds.
        isLoaded = true
        if (activity != null) {
            loadingDialog?.show()
        }
        // The subscription is kept in viewModel.disposable. Successful results are ignored here;
        // errors dismiss the loading dialog and are shown to the user.
        viewModel.disposable.add(
            viewModel.repository.requestEventWithTags(qid, answer,caseCode,language)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                    }, { error ->
                        dismissLoadingDialog()
                        // The error can arrive after the view is destroyed, so the Snackbar is
                        // only shown while a view still exists.
                        view?.let {
                            Snackbar.make(it, error.localizedMessage ?: error.toString(), Snackbar.LENGTH_LONG).show()
                        }
                    })
        )
    }

    private fun readIntentExtras() {
        activity?.apply {

            // Recomputed on every call from the current locale: "en" for English, "hi" for
            // anything else.
            language = if (LocaleHelper.isEnglish(this@RMCQuestionFragment.context)) "en" else "hi"
            intent?.extras?.apply {
                getString("parentCaseCategory")?.let {
                }
            }
            intent?.extras?.apply {
                getString("caseCategory")?.let {
                    caseCode = it
                }
            }
            intent?.extras?.apply {
                getString("serviceChargeToken")?.let {
                }
            }
            intent?.extras?.apply {
                getString("caseNameInSelectedLanguage")?.let {
                }
            }
        }
    }

    /**
     * Validity is whatever the repository's connection check reports, not the state of the
     * answers.
     */
    override fun isValid(): Boolean {
        return viewModel.repository.ensureConnected()
    }

    /**
     * Questions without sub questions go through a mandatory check before the pager advances.
     * Questions with sub questions either request their branch through progress or hand the item
     * to postSelectedItem, depending on qtype. Any other qtype does nothing.
     */
    override fun onQuestionChanged(position: Int, item: QuestionItem) {
        val question = item.question ?: return
        if (!question.hasSubQuestion) {
            // Every mandatory question above this one has to be answered before moving on.
            val adapterQuestionList = questionAdapter.items as MutableList<QuestionItem>
            var canMoveNext = true
            for ((index, questionItem) in adapterQuestionList.withIndex()) {
                // Only questions above this position are checked. For example, at position 3 with
                // item 1 mandatory and unanswered, item 1's qid is posted to llm and the pager
                // does not move.
                if (position <= index) {
                    break
                }
                if (questionItem.question!!.mandatory && !QuestionValidator.isQuestionAnswered(questionItem)) {
                    viewModel.llm.value =
                        Resource(ResourceState.Success, QuestionUtils.qidOf(questionItem), "Success")
                    canMoveNext = false
                    break
                }
            }
            if (canMoveNext) {
                moveToNextQuestion(position, item)
            }
            return
        }
        val questionList = questionItemList as MutableList<QuestionItem>
        // A sub-question item without a subq map is ignored entirely.
        val subq = item.question?.subq ?: return
        when (item.question!!.qtype) {

            "SCTXT", "SCIMG", "MCTXT", "MCIMG" -> {
                if (item.question!!.options == null) {
                    viewModel.postSelectedItem(position,item)
                } else if (item.question!!.options!!.none {
                        it.isSelected
                    }) {
                    // A mandatory choice question with nothing selected posts nothing, so it is
                    // held in place.
                    if (!item.question!!.mandatory) {
                        viewModel.postSelectedItem(position,item)
                    }
                } else {
                    val selectedOption =
                        item.question!!.options!!.filter { it.isSelected }
                    val listOfIds =
                        subq.get(selectedOption[0].value) as JsonArray?
                    if (listOfIds != null) {
                        // The first id of the selected option's branch is used as a marker. For
                        // example, if option "Y" maps to [31, 32] and no item in the full list has
                        // qid 31, progress gets (true, qid, ["Y"]). Otherwise the item goes to
                        // postSelectedItem.
                        if (listOfIds.size() > 0) {
                            if (questionList.filter {
                                    it.question!!.qid == listOfIds.get(
                                        0).asLong
                                }.isEmpty()) {
                                val answers = arrayListOf(item.question!!.options!!.filter { it.isSelected }[0].value)
                                viewModel.progress.value = Resource(ResourceState.Success,
                                    Triple(true, QuestionUtils.qidOf(item)!!, answers), "Success")
                            } else {
                                viewModel.postSelectedItem(position,item)
                            }
                        } else {
                            viewModel.postSelectedItem(position,item)
                        }
                    } else {
                        viewModel.postSelectedItem(position,item)
                    }
                }
            }
            "SSUB", "SSUBWTNA" -> {
                // Text sub questions keep their branch under the "ONTEXT" key; the branch is only
                // requested while the do-not-know box is unchecked.
                if (subq.get("ONTEXT") != null) {
                    if ((subq.get("ONTEXT") as JsonArray).size() > 0) {
                        if (questionList.filter {
                                it.question!!.qid == (subq.get("ONTEXT") as JsonArray).get(0).asLong
                            }.isEmpty() && !item.question!!.isDoNotKnowChecked) {
                            // For text types the typed answer is sent, not an option value.
                            val answers = arrayListOf(item.question!!.answer)
                            viewModel.progress.value = Resource(ResourceState.Success,
                                Triple(true, QuestionUtils.qidOf(item)!!, answers), "Success")
                        } else {
                            viewModel.postSelectedItem(position,item)
                        }
                    } else {
                        viewModel.postSelectedItem(position,item)
                    }
                } else {
                    viewModel.postSelectedItem(position,item)
                }
            }
            "MSLWP", "IMPIMG" -> {
                // These question types always go to postSelectedItem, with no branch check.
                viewModel.postSelectedItem(position,item)
            }
        }
    }

    /**
     * Chooses by the keys in subq: "value", then "ONTEXT", then options. Posting to parentId makes
     * the observer in onViewCreated clear the question's children. Every path posts false as the
     * first progress component, where onQuestionChanged posts true. Progress is recomputed at the
     * end for any sub-question item.
     */
    override fun onQuestionAt(position: Int, item: QuestionItem) {
        val question = item.question
        if (question != null && question.hasSubQuestion) {
            val subq = item.question?.subq
            if (subq != null) {
                if (subq.get("value") != null) {
                    val answers = arrayListOf(item.question!!.answer)
                    viewModel.parentId.value =
                        Resource(ResourceState.Success, QuestionUtils.qidOf(item), "Success")
                    viewModel.progress.value = Resource(ResourceState.Success,
                        Triple(false, QuestionUtils.qidOf(item)!!, answers), "Success")
                } else if (subq.get("ONTEXT") != null) {
                    if (item.question!!.qtype == "SSUBWTNA") {
                        // With do-not-know checked on SSUBWTNA, the children are cleared and no
                        // answer is posted.
                        if (item.question!!.isDoNotKnowChecked) {
                            viewModel.parentId.value =
                                Resource(ResourceState.Success, QuestionUtils.qidOf(item), "Success")
                        } else {
                            val answers = arrayListOf(item.question!!.answer)
                            viewModel.progress.value = Resource(ResourceState.Success,
                                Triple(false, QuestionUtils.qidOf(item)!!, answers), "Success")
                        }
                    } else {
                        val answers = arrayListOf(item.question!!.answer)
                        viewModel.progress.value = Resource(ResourceState.Success,
                            Triple(false, QuestionUtils.qidOf(item)!!, answers), "Success")
                    }
                } else if (item.question!!.options != null) {
                    // The children are always cleared first. The selected option's answer is then
                    // posted only if that option has its own branch in subq.
                    viewModel.parentId.value =
                        Resource(ResourceState.Success, QuestionUtils.qidOf(item), "Success")
                    val selectedOptions = item.question!!.options!!.filter { it.isSelected }
                    if (selectedOptions.isNotEmpty()) {
                        if (subq.get(item.question!!.options!!.filter { it.isSelected }[0].value) != null) {
                            val answers = arrayListOf(selectedOptions[0].value)
                            viewModel.progress.value = Resource(ResourceState.Success,
                                Triple(false, QuestionUtils.qidOf(item)!!, answers), "Success")
                        }
                    }
                }
            }
            viewModel.updateProgress(questionAdapter.items as MutableList<QuestionItem>, progressStatusList)
        }
    }

    /**
     * Finishes the questionnaire only when all four checks hold: the item is the last shown, the
     * adapter shows every question, and its qid matches the last qid of both lists.
     */
    fun moveToNextQuestion(position: Int, item: QuestionItem) {
        val adapterList = questionAdapter.items as MutableList<QuestionItem>
        val questionList = questionItemList as MutableList<QuestionItem>
        // Reaching the last question of the complete list marks the questionnaire as finished.
        if (position == adapterList.lastIndex &&
            adapterList.size == questionList.size &&
            item.question!!.qid == questionList[questionList.lastIndex].question!!.qid &&
            item.question!!.qid == adapterList[adapterList.lastIndex].question!!.qid)
            viewModel.boolean.value = Resource(ResourceState.Success, true, "Success")
        // Example: with 5 questions in total, 3 shown and position 2, item 3 is appended and the
        // list scrolls to 3. When finished, 5 > 5 fails and nothing is added.
        if (questionItemList.size > position + 1) {
            insertItemIntoAdapter(questionItemList[position.plus(1)])
        }
        // The scroll to the next position is requested even when no item was appended.
        requireView().requireViewById<NestedRecyclerView>(R.id.recyclerViewQuestion).smoothScrollToPosition(position.plus(1))
    }

    /**
     * Steps back one page, clamped at 0: position 3 scrolls to 2, and 0 or any negative position
     * scrolls to 0.
     */
    override fun onStepChanged(position: Int) {
        if (position > 0) {
            requireView().requireViewById<NestedRecyclerView>(R.id.recyclerViewQuestion).smoothScrollToPosition(position - 1)
        } else {
            requireView().requireViewById<NestedRecyclerView>(R.id.recyclerViewQuestion).smoothScrollToPosition(0)
        }
    }

    /**
     * Completion only recomputes progress from the adapter's current items.
     */
    override fun onComplete() {
        viewModel.updateProgress(questionAdapter.items as MutableList<QuestionItem>,progressStatusList)
    }
}
