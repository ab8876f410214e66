/*
 * Lists medicine images through DataBinding. Every row inflates the same layout, gets its
 * MedicineImagesViewState as imageState, and is diffed by obId and then by equality.
 */
package medicine.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ShapeableImageLayoutBinding
import com.alveza.mhcpanel.feature_home.R

class MedicineImagesAdapter :
    ListAdapter<MedicineImagesViewState, MedicineImagesAdapter.MedicineImageViewHolder>(
        MedicineImageDiffCallback
    ) {

    /**
     * Applying the binding at once means the row draws the new image state in this pass instead of
     * on the next frame.
     */
    override fun onBindViewHolder(holder: MedicineImageViewHolder, position: Int) {
        holder.binding.run {
            imageState = getItem(position)
            executePendingBindings()
        }
    }

    /**
     * There is one layout for all rows, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineImageViewHolder {
        val binding = DataBindingUtil.inflate<ShapeableImageLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_view_medicine_image,
            parent,
            false
        )

        return MedicineImageViewHolder(binding)
    }

    class MedicineImageViewHolder(val binding: ShapeableImageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by obId. Two entries with the same obId but a different imageUrl count as
     * one item whose content changed, so that row is rebound.
     */
    object MedicineImageDiffCallback : DiffUtil.ItemCallback<MedicineImagesViewState>() {
        override fun areItemsTheSame(
            oldItem: MedicineImagesViewState,
            newItem: MedicineImagesViewState
        ): Boolean {
            return oldItem.obId == newItem.obId
        }

        override fun areContentsTheSame(
            oldItem: MedicineImagesViewState,
            newItem: MedicineImagesViewState
        ): Boolean {
            // Relies on the data class equals, which compares obId and imageUrl.
            return oldItem == newItem
        }

    }
}
