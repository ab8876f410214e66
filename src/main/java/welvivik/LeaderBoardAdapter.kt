/*
 * Shows leaderboard entries in a RecyclerView, one data-bound row per entry. The entries are
 * copied once, when the adapter is built, from the view model's current sales data, with null
 * entries dropped. Later changes to that data only show if leaderBoardItems is changed and the
 * adapter is notified.
 */
package welvivik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.LeaderBoardItem
import com.alveza.mhcpanel.feature_welvivik.R
import welvivik.binding.AbstractLeaderBoardItemBinding
import app.component.SellWelviVikViewModel

class LeaderBoardAdapter(viewModel: SellWelviVikViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val leaderBoardItems: ArrayList<LeaderBoardItem> = arrayListOf()

    init {
        // If the sales data or its leaderboard is still null, the adapter starts empty.
        leaderBoardItems.addAll(viewModel.salesData.value?.leaderBoard?.filterNotNull() ?: listOf())
    }

    override fun getItemCount(): Int {
        return leaderBoardItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this holder type.
        val leaderBoardViewHolder = holder as LeaderBoardViewHolder
        val item = leaderBoardItems[position]
        leaderBoardViewHolder.binding.setLeaderBoardItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractLeaderBoardItemBinding>(
            layoutInflater,
            R.layout.item_view_leader_board,
            parent,
            false
        )
        return LeaderBoardViewHolder(binding)
    }

    inner class LeaderBoardViewHolder(val binding: AbstractLeaderBoardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
