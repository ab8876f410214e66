/*
 * Shows medicine substitute options in a RecyclerView, alongside rows that let the user mark that
 * no substitute is available. Items are held as Any in ListAdapter's currentList, and their
 * runtime type picks both the layout and the holder. Binding passes the
 * MedicineSubstitutesViewModel to substitute rows and gives every row a click listener built from
 * this adapter.
 */
package medicine.substitutes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cropimage.MultiClickListener
import app.galrotra.DataBindingInflater
import app.oms.binding.RadioOptionBinding
import app.oms.binding.SubstitutesBinding
import app.ui.click.ClickDispatcher
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.feature_oms.R
import substitutes.MedicineSubstitutesViewModel

class SubstitutesAdapter(val viewModel: MedicineSubstitutesViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SubstituteDiffCallback) {
    var substitutes: List<SubstitutesViewState>? = null

    object SubstituteDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * A mixed-type pair returns true here, but areItemsTheSame returns false for it, so
         * DiffUtil never asks this method about such a pair.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SubstitutesViewState && newItem is SubstitutesViewState) {
                oldItem == newItem
            } else if (oldItem is SubstituteUnavailable && newItem is SubstituteUnavailable) {
                oldItem == newItem
            } else {
                true
            }
        }

        /**
         * Substitutes count as the same row when their mmId matches. Unavailable rows match only
         * on full equality, so a change to selected shows up as a remove and an insert rather than
         * an update.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SubstitutesViewState && newItem is SubstitutesViewState) {
                oldItem.mmId == newItem.mmId
            } else {
                (oldItem is SubstituteUnavailable && newItem is SubstituteUnavailable && oldItem == newItem)
            }
        }
    }

    sealed class SubstituteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class SubstituteItemViewHolder(val binding: SubstitutesBinding) : SubstituteViewHolder(binding.root)
        class UnavailableViewHolder(val binding: RadioOptionBinding) : SubstituteViewHolder(binding.root)
    }

    /**
     * selected is part of data-class equality, so two rows that differ only in selected are
     * unequal for both diff checks.
     */
    data class SubstituteUnavailable(var selected: Boolean)

    init {
        /**
         * With stable ids, getItemId must return the same value for the same row across list
         * updates.
         */
        setHasStableIds(true)
        val list = ArrayList<Any>()
        list.addAll(viewModel.substitutesData.value.orEmpty())
        list.add(viewModel.selectionState)
    }

    /**
     * Substitutes use the hash of mmId as their id, so equal mmIds give equal ids. Other items
     * fall back to RecyclerView's default, which returns NO_ID.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return if (item is SubstitutesViewState) {
            item.mmId.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    // return the number of items
    override fun getItemCount(): Int {
        return currentList.count()
    }

    /**
     * Layout resource ids double as view types, so onCreateViewHolder switches on the same ids.
     * Any other item type throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is SubstitutesViewState -> R.layout.item_view_substitute_medicine_option
            is SubstituteUnavailable -> R.layout.item_view_no_substitute_available
            else -> error("Unknown view type at position $position")
        }
    }

    // bind the data to the view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SubstituteViewHolder subclasses.
        val holder = holder as SubstituteViewHolder
        val value = getItem(position)
        if (holder is SubstituteViewHolder.SubstituteItemViewHolder) {
            val binding = holder.binding
            binding.viewState = value as SubstitutesViewState
            binding.setHandler(viewModel)
            // A new listener is built on each bind with the item now shown, so a recycled view
            // never keeps the listener of a row it showed before.
            binding.radioButton.setOnClickListener(
                MultiClickListener(
                    this,
                    value,
                    2
                )
            )
            // Applies the new variables at once rather than on the next frame, so a recycled row
            // is measured with its current data.
            binding.executePendingBindings()
        } else if (holder is SubstituteViewHolder.UnavailableViewHolder) {
            val binding = holder.binding
            binding.item = value as SubstituteUnavailable
            binding.optionButton.setOnClickListener(
                ClickDispatcher(
                    this,
                    5
                )
            )
        }
    }

    // create new view and initialize the components in it
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_view_substitute_medicine_option -> {
                // The result is cast to the binding class for this layout; if the inflated binding
                // is of another class, the cast throws ClassCastException.
                val binding = DataBindingInflater.inflate(
                    parent,
                    "from(parent.context)",
                    viewType,
                    parent,
                    false,
                    "inflate(inflater, layoutId, parent, attachToRoot)"
                ) as SubstitutesBinding
                SubstituteViewHolder.SubstituteItemViewHolder(binding)
            }
            R.layout.item_view_no_substitute_available -> {
                val binding = DataBindingInflater.inflate(
                    parent,
                    "from(parent.context)",
                    viewType,
                    parent,
                    false,
                    "inflate(inflater, layoutId, parent, attachToRoot)"
                ) as RadioOptionBinding
                SubstituteViewHolder.UnavailableViewHolder(binding)
            }
            else -> error("Unknown viewType $viewType")
        }
    }
}
