package com.alveza.mhcpanel.common_ui.utils.helpers.snappositionlistener

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ui3.getSnapPosition
import callbacks.PairCallback

/**
 * A null mBehavior matches neither mode, so the callback is never invoked.
 */
class SnapOnScrollListener(snapHelper: SnapHelper?, callback: PairCallback?, private val mBehavior: Behavior?) : RecyclerView.OnScrollListener() {
    private val callback: PairCallback?
    private val snapHelper : SnapHelper?
    private var lastSnapPosition = RecyclerView.NO_POSITION

    init {
        this.callback = callback
        this.snapHelper = snapHelper
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition: Int = recyclerView.getSnapPosition(snapHelper!!)
        val snapPositionChanged = lastSnapPosition != snapPosition
        // NO_POSITION is reported on every check, even when unchanged, so each lost snap reaches
        // the callback.
        if (snapPositionChanged || snapPosition == RecyclerView.NO_POSITION) {
            // Arguments are (new, previous); previous starts as NO_POSITION before any snap is
            // seen.
            callback?.accept(snapPosition, lastSnapPosition)
            lastSnapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if ((mBehavior === Behavior.NOTIFY_ON_SCROLL_STATE_IDLE) && (newState == RecyclerView.SCROLL_STATE_IDLE)) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (mBehavior === Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    /**
     * Controls when the SnapOnScrollListener should notify callback of SnapHint Changed.
     */
    enum class Behavior {
        /**
         * Notify of snap position changed on every scroll position changed.
         */
        NOTIFY_ON_SCROLL,

        /**
         * Notify of snap position changed only when user lifts finger or other touch pointer and scroll settles.
         */
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
