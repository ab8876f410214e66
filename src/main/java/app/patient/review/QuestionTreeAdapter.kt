package app.patient.review

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delegate.DelegateManager
import app.dispatch3.QuestionUtils
import adapter.BaseViewHolder
import adapter.ViewHolderFactory
import app.questionnaire.callbacks.CompletionListener
import app.questionnaire.callbacks.OptionSelectionListener
import app.questionnaire.callbacks.QuestionAnswersListener
import app.questionnaire.callbacks.QuestionEventListener
import app.questionnaire.callbacks.QuestionIndexListener
import app.questionnaire.callbacks.ValidityChecker
import app.questionnaire.ui.HbpsItemDelegate
import app.questionnaire.ui.ImageQuestionViewHolderFactory
import app.questionnaire.ui.MultiChoiceQuestionFactory
import app.questionnaire.ui.QuestionHolderFactory
import app.questionnaire.ui.ShortTextDelegate
import app.questionnaire.ui.SingleChoiceQuestionFactory
import app.questionnaire.ui.TextQuestionViewHolderFactory
import app.questionnaire.ui.CheckBoxQuestionViewHolderFactory
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.data.model.RecyclerViewItem

/**
 * Each item's itemViewType (1–9) selects the factory registered below. Every item is expected to
 * be a QuestionItem, because the methods here cast without checking.
 */
class QuestionTreeAdapter(questionNavigationListener: QuestionEventListener, answerUpdateListener: QuestionIndexListener, multipleChoiceAnswerUpdateListener: OptionSelectionListener, socketConnectionListener: ValidityChecker,
                          progressListener: CompletionListener, importImageListener: QuestionAnswersListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items: MutableList<RecyclerViewItem>
    val delegates: DelegateManager

    init {
        this.items = ArrayList()

        delegates = DelegateManager(1)
        // Types 1 and 4 both use QuestionHolderFactory but receive different listener sets.
        delegates.register(1, QuestionHolderFactory(questionNavigationListener, answerUpdateListener, progressListener, importImageListener))
        delegates.register(2, ImageQuestionViewHolderFactory(questionNavigationListener, multipleChoiceAnswerUpdateListener, socketConnectionListener, progressListener))
        delegates.register(3, MultiChoiceQuestionFactory(questionNavigationListener, multipleChoiceAnswerUpdateListener, socketConnectionListener, progressListener))
        delegates.register(4, QuestionHolderFactory(questionNavigationListener, answerUpdateListener, socketConnectionListener, progressListener))
        delegates.register(5, ShortTextDelegate(questionNavigationListener, answerUpdateListener, socketConnectionListener, progressListener))
        delegates.register(6, TextQuestionViewHolderFactory(questionNavigationListener, answerUpdateListener, progressListener))

        delegates.register(7, CheckBoxQuestionViewHolderFactory(questionNavigationListener, answerUpdateListener, progressListener))
        delegates.register(8, SingleChoiceQuestionFactory(questionNavigationListener, answerUpdateListener, progressListener))

        delegates.register(9, HbpsItemDelegate(questionNavigationListener, answerUpdateListener, progressListener))
    }

    fun containsAnswerOf(item: RecyclerViewItem): Boolean {
        val questionItem = item as QuestionItem
        // Matches by QuestionUtils question id, not by identity, so a separate copy of a listed
        // question counts as present.
        for (itemAns in items as MutableList<QuestionItem>) {
            if (QuestionUtils.qidOf(itemAns) == QuestionUtils.qidOf(questionItem)) {
                return true
            }
        }
        return false
    }

    /**
     * This finds all questions with parentId 'anchorId' in the current list, and removes it
     * from the list one after the other, then, for each question that was just removed, this removes
     * the nodes with that question as parent, etc. Keep going until there are no items left
     * with one of these parent ids
     *
     * @param anchorId The parent id whose children need to be removed
     */
    fun removeChildren(anchorId: Long) {

        // While there is something left with the parent as this id.. destroy that
        val removedIds = mutableSetOf(anchorId)
        while (true) {

            // Each outer pass removes every listed descendant. Passes repeat until no direct child
            // of anchorId remains.
            var anyItemFound = false
            for (item in items) {
                if ((item as QuestionItem).question!!.parentId == anchorId) {
                    anyItemFound = true
                    break
                }
            }

            if (!anyItemFound) {
                // No items left, break!
                break
            }

            // Now, remove from that starting point question till there is nothing left
            var removeCount = 0
            var currStartPos = 0

            val it = items.listIterator()
            var sizeCounterInLoop = 0
            while (it.hasNext()) {
                val currItem = it.next() as QuestionItem
                // After a match, that item's qid joins the removed ids, so every later item whose
                // parent was removed goes too. Example: A(child of anchor), B(child of A), C(child
                // of A). One pass removes A, B and C.
                // This relies on descendants being listed after their parents.
                if (currItem.question!!.parentId in removedIds) {
                    // The first match is found before anything in this pass is removed, so its
                    // counter value is its adapter position.
                    if (removeCount == 0) {
                        currStartPos = sizeCounterInLoop
                    }
                    removeCount++

                    // Anchor for next item's search
                    removedIds.add(currItem.question!!.qid)
                    it.remove()
                }

                sizeCounterInLoop++
            }
            notifyItemRangeRemoved(currStartPos, removeCount)

        }
    }

    /**
     * Uses the same descendant removal for each id, then removes the question itself. A single full
     * refresh at the end replaces per-range notifications.
     */
    fun removeQuestions(questionsToRemove: List<Long>) {
        for (anchorId in questionsToRemove) {
            val removedIds = mutableSetOf(anchorId)
            while (true) {

                var anyItemFound = false
                for (item in items) {
                    if ((item as QuestionItem).question!!.parentId == anchorId) {
                        anyItemFound = true
                        break
                    }
                }

                if (!anyItemFound) {
                    // No items left, break!
                    break
                }
                val iterator = items.listIterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as QuestionItem
                    if (next.question!!.parentId in removedIds) {
                        removedIds.add(next.question!!.qid)
                        iterator.remove()
                    }
                }
            }
            // Runs after all descendants are gone and removes every item whose question id equals
            // this id.
            val iterator = items.listIterator()
            while (iterator.hasNext()) {
                val next = iterator.next() as QuestionItem
                if (QuestionUtils.qidOf(next) == anchorId) {
                    iterator.remove()
                }
            }
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = holder as BaseViewHolder<QuestionItem>
        val item = items[position]
        val viewType = getItemViewType(position)
        // If no factory is registered for the view type, the row binds nothing.
        val factory = delegates.get(viewType)
        factory?.bindViewHolder(item, viewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val factory = delegates.get(viewType)
        val delegate = factory?.createViewHolder(parent)
        // If no factory is registered for the view type, this throws, because there is no holder
        // to return.
        return delegate!!
    }

}
