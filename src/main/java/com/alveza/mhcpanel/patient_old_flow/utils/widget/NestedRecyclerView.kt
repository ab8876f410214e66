/*
 * A RecyclerView that lets a vertically scrolling descendant try a gesture first and takes the
 * gesture back only when that descendant cannot scroll. Accepting a vertical nested scroll
 * registers its target. While a target is registered, touch dispatch suppresses this list's
 * interception, and the first scroll report decides whether the child keeps the gesture or this
 * list may intercept. Stopping the nested scroll clears all three flags and the target.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class NestedRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var nestedScrollTarget: View? = null
    private var targetScrolled = false
    private var needsParentIntercept = false
    private var dispatchingTouch = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val registered = nestedScrollTarget != null
        if (registered) dispatchingTouch = true
        var ret: Boolean
        if (registered) {
            ret = super.dispatchTouchEvent(ev)
            dispatchingTouch = false
            // Dispatch once more so this list can take the event the nested child did not use
            if (!ret || needsParentIntercept) {
                ret = super.dispatchTouchEvent(ev)
            }
        } else {
            ret = super.dispatchTouchEvent(ev)
        }
        return ret
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning false during the first dispatch pass lets the event reach the registered child
        // before this list can claim it.
        if (dispatchingTouch) return false
        return super.onInterceptTouchEvent(e)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int,
                                dxUnconsumed: Int, dyUnconsumed: Int) {
        // Only the first deciding report counts; once the child has scrolled, later reports are
        // ignored. Example: a child already at its top that is pulled down 10px consumes 0 and
        // leaves it all unconsumed, so needsParentIntercept is set and the next event is
        // dispatched a second time for this list.
        if (target !== nestedScrollTarget || targetScrolled) return
        if (dyConsumed != 0) {
            targetScrolled = true
            needsParentIntercept = false
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            needsParentIntercept = true
            target.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if (axes and SCROLL_AXIS_VERTICAL != 0) {
            nestedScrollTarget = target
            targetScrolled = false
            needsParentIntercept = false
        }
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int) =
            nestedScrollAxes and SCROLL_AXIS_VERTICAL != 0

    override fun onStopNestedScroll(child: View) {
        nestedScrollTarget = null
        targetScrolled = false
        needsParentIntercept = false
    }

}
