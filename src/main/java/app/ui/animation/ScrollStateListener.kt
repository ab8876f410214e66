/*
 * Mirrors a HotCardsViewHolder's scroll state into isLoadingLiveData: true when idle, false while
 * dragging or settling.
 */
package app.ui.animation

import androidx.recyclerview.widget.RecyclerView

class ScrollStateListener(val holder: DashboardViewHolder.HotCardsViewHolder): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        holder.viewModel.isLoadingLiveData.value = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
