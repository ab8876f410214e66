package app.imageviewer

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCReviewFragment

class HighlightUpdateListener(
    val fragment: RMCReviewFragment,
    val position: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Int colour values, or the cast throws. A null result from S skips
     * that frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        (fragment.findCachedViewById(R.id.recyclerView) as RecyclerView).S(position)?.itemView?.setBackgroundColor(animator.animatedValue as Int)
    }
}
