/*
 * Reacts to the carousel's snap reports by restarting the four-second auto-jump of
 * HotCardsViewHolder. It acts only when the adapter has more than one item and is a ListAdapter.
 */
package app.ui.animation

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.PairCallback

class PageChangeCallback(
    val recyclerView: RecyclerView,
    val holder: DashboardViewHolder.HotCardsViewHolder
        ) : PairCallback {
    override fun accept(first: Int, second: Int) {
        val initialPosition = recyclerView.adapter?.itemCount ?: return
        if (initialPosition > 1) {
            val listCount =
                (recyclerView.adapter as? ListAdapter<*, *>)?.currentList?.size
                    ?: return
            // Last item of the list copy that contains the middle position
            val adjustedPage =
                initialPosition / 2 - ((initialPosition / 2) % listCount) + (listCount - 1)
            // A negative first jumps to adjustedPage. For example, 100 items over a 3-item list
            // give 50 - 2 + 2 = 50.
            if (first < 0)
                recyclerView.layoutManager?.scrollToPosition(adjustedPage)
            // Removing before posting leaves one pending jump from this path.
            holder.handler.removeCallbacks(holder.scrollRunnable)
            holder.handler.postDelayed(holder.scrollRunnable, 4000L)
        }
    }
}
