/*
 * Shows CustomPlace rows in a RecyclerView using a data-bound row layout. Each bound row gets its
 * place and the shared PlaceSelectListener, and the layout decides when the listener is called.
 * The list is held in a mutable, replaceable field that the adapter reads on every count and bind.
 */
package app.places

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ResolutionItemBinding
import com.alveza.mhcpanel.common_ui.R

class PlacesAdapter(private val listener: PlaceSelectListener) :
    RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so its contents decide what the list
     * shows.
     */
    var items = ArrayList<CustomPlace>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.binding.run {
            // The position must be within items, or the index throws.
            setItem(items[position])
            setListener(this@PlacesAdapter.listener)
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // does not briefly show its previous place.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        // The false attach flag leaves adding the row view to RecyclerView itself.
        val binding = DataBindingUtil.inflate<ResolutionItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_view_places,
            parent,
            false
        )
        return PlaceViewHolder(binding)
    }

    inner class PlaceViewHolder(val binding: ResolutionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the screen that owns the list; the same instance is passed to every row
     * binding.
     */
    interface PlaceSelectListener {
        fun onPlaceSelected(place: CustomPlace)
    }
}
