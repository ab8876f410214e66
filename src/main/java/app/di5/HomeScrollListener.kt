/*
 * Keeps the view model's share-enabled flag in sync with the home list while it scrolls. The flag
 * is true only when the first visible row is a detailed-actions dashboard item.
 */
package app.di5

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.animation.DashboardViewHolder
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment

class HomeScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Called on each scroll step and also after layout changes. The flag is therefore recomputed
     * often and must be cheap.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // If the list is empty, the first visible position is NO_POSITION. The lookup then returns
        // null, and the flag becomes false.
        val viewHolder = recyclerView.findViewHolderForLayoutPosition(firstVisibleItemPosition)
        // This assigns a LiveData value directly, which must happen on the main thread.
        // RecyclerView scroll callbacks already run there.
        fragment.viewModel.shareEnabledLiveData.value = (viewHolder is DashboardViewHolder.DetailedActionsViewHolder)
    }
}
