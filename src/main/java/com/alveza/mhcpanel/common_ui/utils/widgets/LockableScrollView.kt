/*
 * Wraps ScrollView in a flag that can lock scrolling. When it is off, the view never intercepts
 * touches and refuses new gestures.
 */
package com.alveza.mhcpanel.common_ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A [ScrollView] whose scroll ability can be turned off.
 */
class LockableScrollView(context: Context, attrs: AttributeSet) :
    ScrollView(context, attrs) {
    private var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When locked, super is never called, so no drag is taken from children.
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A false result on a locked ACTION_DOWN means this view gets none of that
                // gesture's later events.
                scrollingEnabled && super.onTouchEvent(ev)
            }
            else -> {
                super.onTouchEvent(ev)
            }
        }
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }
}
