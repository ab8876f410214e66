/*
 * A ViewPager whose pages change only from code. Both touch hooks return false, the init installs
 * a page transformer with reverse drawing order, and overscroll edge effects are turned off.
 */
package com.alveza.mhcpanel.patient_old_flow.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import transformer.ComposeErrors

class NonSwipeableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true, ComposeErrors())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    // Touch swiping is ignored; pages change only from code
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
