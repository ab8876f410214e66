/*
 * Lists medicine search results with one data-bound row layout. ListAdapter diffs each submitted
 * list with SearchMedicineDiffCallback. Rows that are new or changed are bound by
 * SearchMedicineViewHolder.bind, which passes the item's view state, the click listener and two
 * display flags to the binding.
 */
package ui.medicinesearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.AbstractSearchMedicineBinding
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.alveza.mhcpanel.feature_home.R

class SearchMedicineAdapter(
    private val listener: SearchMedicineListener,
) : ListAdapter<SearchMedicineViewState, SearchMedicineAdapter.SearchMedicineViewHolder>(SearchMedicineDiffCallback) {

    override fun onBindViewHolder(holder: SearchMedicineViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMedicineViewHolder {
        val dataBinding: AbstractSearchMedicineBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_medicine_listing,
                parent,
                false
            )
        return SearchMedicineViewHolder(dataBinding)
    }

    interface SearchMedicineListener {
        fun onMedicineClicked(viewState: SearchMedicineViewState)
    }

    object SearchMedicineDiffCallback : DiffUtil.ItemCallback<SearchMedicineViewState>() {

        override fun areItemsTheSame(
            oldItem: SearchMedicineViewState, newItem: SearchMedicineViewState,
        ): Boolean {
            // Identity is the mmid, so a result with the same mmid but changed fields counts as
            // one item, and areContentsTheSame decides whether it is rebound.
            return oldItem.mmid == newItem.mmid
        }

        override fun areContentsTheSame(
            oldItem: SearchMedicineViewState, newItem: SearchMedicineViewState,
        ): Boolean {
            // Any field that differs under the view state's equality causes the row to be bound
            // again.
            return oldItem == newItem
        }
    }

    class SearchMedicineViewHolder(private val binding: AbstractSearchMedicineBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(viewState: SearchMedicineViewState, listingListener: SearchMedicineListener) {
            binding.apply {
                setViewState(viewState)
                setClickHandler(listingListener)
                // Loading is set to true on every bind, whatever the item's state.
                setShowLoading(true)
                // The error flag follows the item's form, compared ignoring case: "strip", "Strip"
                // and "STRIP" all set it to true, while null or any other form sets it to false.
                setShowError(viewState.form.equals("strip", true))
                // This applies the pending binding values now instead of on the next frame, so a
                // recycled row never briefly shows the previous item.
                executePendingBindings()
            }
        }
    }
}
