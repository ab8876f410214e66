/*
 * Shows recent search words with an optional "clear" row in one list. The "clear" row is marked by
 * a sentinel string in the submitted list. getItemViewType returns a layout resource id, and
 * onCreateViewHolder inflates that same id, choosing between two holder subclasses of a sealed
 * type. onBindViewHolder then wires each holder's binding to the shared listener. The sentinel can
 * appear anywhere in the list, and each item whose value equals it is drawn as a "clear" row.
 */
package ui.medicinesearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.AbstractRecentSearchBinding
import app.databinding5.ClearRecentSearchesBinding
import com.alveza.mhcpanel.feature_home.R

class RecentSearchAdapter(
    private val listener: RecentSearchListener,
) : ListAdapter<String, RecentSearchAdapter.RecentSearchViewHolder>(RecentSearchDiffCallback) {

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        // The holder type is sealed, so these two branches cover every case without an else.
        when (holder) {
            is RecentSearchViewHolder.ClearRecentSearchWordsViewHolder -> {
                holder.binding.apply {
                    setClearHandler(listener)
                    executePendingBindings()
                }
            }
            is RecentSearchViewHolder.RecentSearchWordsViewHolder -> {
                holder.binding.apply {
                    text = getItem(position)
                    handler = listener
                    // Only the item at the last list position gets hidden = true. With four items,
                    // position 3 is hidden and positions 0 to 2 are not.
                    hidden = position == currentList.size - 1
                    executePendingBindings()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison is exact and case-sensitive, so any other string, including one that
        // differs only in case, is drawn as a search word.
        return if (getItem(position) == "RECENT_SEARCH_HEADER_OF_MEDICINE_SEARCH") {
            R.layout.item_view_clear_recent_medicine_searches
        } else {
            R.layout.item_recent_medicine_search_word
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        return when (viewType) {
            // The view type is the layout id itself, so it is passed straight to inflate.
            R.layout.item_view_clear_recent_medicine_searches -> {
                val binding: ClearRecentSearchesBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                RecentSearchViewHolder.ClearRecentSearchWordsViewHolder(binding)
            }
            else -> {
                val binding: AbstractRecentSearchBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
                RecentSearchViewHolder.RecentSearchWordsViewHolder(binding)
            }
        }
    }

    interface RecentSearchListener {
        fun onClearClicked()
        fun onWordClicked(word: String)
    }

    /**
     * Strings have no separate identity, so both checks use plain equality. Two equal words are
     * treated as the same item.
     */
    object RecentSearchDiffCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    sealed class RecentSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        data class RecentSearchWordsViewHolder(
            val binding: AbstractRecentSearchBinding
        ) : RecentSearchViewHolder(binding.root)

        data class ClearRecentSearchWordsViewHolder(
            val binding: ClearRecentSearchesBinding
        ) : RecentSearchViewHolder(binding.root)
    }
}
