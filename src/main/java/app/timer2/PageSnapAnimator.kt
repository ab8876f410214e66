package app.timer2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class PageSnapAnimator(
    val viewPager: ViewPager2
) {
    private val interpolator: Interpolator =
        AnimationUtils.loadInterpolator(viewPager.context, android.R.interpolator.fast_out_slow_in)

    fun animateToNextPage() {
        if (viewPager.adapter != null && viewPager.adapter!!.itemCount == 0 || viewPager.width <= 0) {
            return
        }
        val currentPosition: Int = viewPager.currentItem
        // wraps around to the first page after the last one
        val targetPosition: Int = (currentPosition + 1) % requireNotNull(viewPager.adapter).itemCount
        val deltaPosition: Int = (targetPosition - currentPosition)
        val valueAnimator: ValueAnimator =
            ValueAnimator.ofInt(0, (viewPager.width * deltaPosition))
        val dragProgress = Ref.IntRef()
        val draggedPages = Ref.IntRef()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationStart(animation: Animator) {
                viewPager.beginFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.addUpdateListener(
            PageScrollListener(this, valueAnimator, dragProgress, draggedPages)
        )
        valueAnimator.duration = if (deltaPosition == 1) 400L else 600L
        valueAnimator.interpolator = interpolator
        valueAnimator.start()
    }
}
