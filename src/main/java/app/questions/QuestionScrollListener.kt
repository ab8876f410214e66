/*
 * Shows a swipe hint when a question list settles with its first visible item past position 0 and
 * the fragment is not yet in review mode. It reveals a hint image and text, loops the animator,
 * marks training as shown, and schedules ScrollHintRunnable to nudge the list backwards. The
 * listener and the runnable share the recorded page, the animator and a handler reference through
 * Ref holders, and clearing that handler reference is what stops further nudges.
 */
package app.questions

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment
import com.alveza.mhcpanel.patient_old_flow.utils.widget.NestedRecyclerView
import kotlin.jvm.internal.Ref

internal class QuestionScrollListener(
    private val pageHolder: Ref.IntRef,
    private val animator: ObjectAnimator,
    private val fragment: RMCQuestionFragment,
    private val handlerHolder: Ref.ObjectRef<Handler?>
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition =
                linearLayoutManager.findFirstVisibleItemPosition() // first item
            val lastCompleteVisibleItemPosition: Int =
                linearLayoutManager.findLastCompletelyVisibleItemPosition() // last item(fullscreen)
            val firstCompletelyVisibleItemPosition: Int =
                linearLayoutManager.findFirstCompletelyVisibleItemPosition() // first item(fullscreen)
            val lastVisibleItemPosition: Int =
                linearLayoutManager.findLastVisibleItemPosition() // last item
            // A position of -1 means the layout manager found no such item, so if any of the four
            // is -1 the whole check is skipped.
            if ((firstVisibleItemPosition != -1) && (lastCompleteVisibleItemPosition != -1) && (firstCompletelyVisibleItemPosition != -1) && (lastVisibleItemPosition != -1)) {

                // Settling on a different first item than the recorded page hides the hint and
                // clears the handler, so a pending nudge no longer reposts. The runnable's own
                // scrolls can also land here.
                if (pageHolder.element != firstVisibleItemPosition) {
                    if (animator.isRunning) {
                        // With REVERSE and one repeat, end() finishes on the second, reversed
                        // pass, which leaves the animated property at its start value.
                        animator.repeatMode = ValueAnimator.REVERSE
                        animator.repeatCount = 1
                        animator.end()
                    }
                    (fragment.findCachedViewById(R.id.imageView) as AppCompatImageView).visibility = View.INVISIBLE
                    (fragment.findCachedViewById(R.id.textViewSwipeTraining) as AppCompatTextView).visibility = View.INVISIBLE
                    handlerHolder.element = null

                }
                if (firstVisibleItemPosition > 0) {


                    // While isReviewMode stays true, later settles past the first item return here
                    // without restarting the hint.
                    if (fragment.isReviewMode) return
                    fragment.isReviewMode = true
                    pageHolder.element = firstVisibleItemPosition
                    val count = Ref.IntRef()
                    (fragment.findCachedViewById(R.id.imageView) as AppCompatImageView).visibility = View.VISIBLE
                    (fragment.findCachedViewById(R.id.textViewSwipeTraining) as AppCompatTextView).visibility = View.VISIBLE
                    animator.repeatMode = ValueAnimator.RESTART
                    // RESTART with five repeats plays the animation six times in a row.
                    animator.repeatCount = 5
                    animator.start()
                    handlerHolder.element = null
                    // This is a fresh Handler on the calling thread's Looper, and the runnable
                    // reads this holder before every repost.
                    handlerHolder.element = Handler()
                    fragment.viewModel.repository.markTrainingShown()
                    handlerHolder.element?.postDelayed(
                        QuestionScrollListener.ScrollHintRunnable(
                            count,
                            animator,
                            fragment,
                            handlerHolder
                        ), 500L
                    )
                }
            }
        }
    }


    /**
     * Each run scrolls the list back 150 px on both axes and reposts itself through the shared
     * handler. runCount starts at 0, so the runs at counts 0 to 3 repost. At count 4 the run hides
     * the hint, clears the handler, scrolls one last time and posts nothing, which gives five
     * nudges unless the handler is cleared sooner.
     */
    internal class ScrollHintRunnable(
        private val runCount: Ref.IntRef,
        private val animator: ObjectAnimator,
        private val fragment: RMCQuestionFragment,
        private val handlerHolder: Ref.ObjectRef<Handler?>
    ) : Runnable {
        override fun run() {
            try {
                if (runCount.element >= 4) {
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.repeatCount = 1
                    animator.end()
                    (fragment.findCachedViewById(R.id.imageView) as AppCompatImageView).visibility = View.INVISIBLE
                    (fragment.findCachedViewById(R.id.textViewSwipeTraining) as AppCompatTextView).visibility = View.INVISIBLE
                    handlerHolder.element = null
                }
                (fragment.findCachedViewById(R.id.recyclerViewQuestion) as NestedRecyclerView).smoothScrollBy(-150, -150)
                handlerHolder.element?.postDelayed(this, 1500L)
                ++runCount.element
            } catch (e: Exception) {
            }
        }
    }
}
