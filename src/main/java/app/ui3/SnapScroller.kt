/*
 * A smooth scroller that, once the target view is found, moves it to where the given SnapHelper
 * would snap it. Its duration is the deceleration time scaled by durationScale and played with the
 * supplied interpolator.
 */
package app.ui3

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.BaseInterpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

class SnapScroller(
    private val snapHelper: SnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val durationScale: Float,
    private val interpolator: BaseInterpolator,
    context: Context
): LinearSmoothScroller(context) {

    /**
     * densityDpi is pixels per inch, so this gives 100 ms per inch of travel; at 400 dpi that is
     * 0.25 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 100f / displayMetrics.densityDpi
    }

    override fun onTargetFound(
        targetView: View,
        state: RecyclerView.State,
        action: Action
    ) {
        // Calculate distance to snap position
        val snapDistances = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView) ?: return

        val distanceX = snapDistances[0]
        val distanceY = snapDistances[1]

        val distance = maxOf(abs(distanceX), abs(distanceY))
        val time = calculateTimeForDeceleration(distance)

        // A view already at its snap spot gives zero time and leaves the action untouched.
        // Otherwise, for example, 200 ms with a durationScale of 1.5 becomes 300 ms.
        if (time > 0) {
            // Use custom interpolator and adjusted duration
            action.update(
                distanceX,
                distanceY,
                (time * durationScale).toInt(),
                interpolator
            )
        }
    }
}
