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
     * The animator must produce Int colour values, or the cast throws. A missing view or holder skips
     * that frame.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(position)?.itemView?.setBackgroundColor(animator.animatedValue as Int)
    }
}
