package com.alveza.image_marker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPositionListener(val drawView: DrawView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The page is read only once scrolling settles, so positions mid-fling never reach
        // currentIndex.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = drawView.binding.imagePager.layoutManager
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val currentPageIndex = linearLayoutManager.p1()
            drawView.currentIndex = currentPageIndex
        }

    }
}
