package app.timer2

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import kotlin.jvm.internal.Ref

class PageScrollListener internal constructor(
    private val owner: PageSnapAnimator,
    private val animator: ValueAnimator,
    private val dragProgress: Ref.IntRef,
    private val draggedPages: Ref.IntRef
) : AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (this.owner.viewPager.isFakeDragging) {
            val progress: Int = this.animator.animatedValue as Int
            val currentDrag: Int = (progress - this.dragProgress.element)
            this.owner.viewPager.fakeDragBy((-currentDrag).toFloat())
            this.dragProgress.element = progress
            val target: Int = (progress / this.owner.viewPager.width)
            if (target != this.draggedPages.element) {
                this.owner.viewPager.endFakeDrag()
                this.owner.viewPager.beginFakeDrag()
                this.draggedPages.element = target
            }
        }
    }
}
