/*
 * Shows prescription images from a list of strings, each handed to loadImage on the row's
 * imageView. Both diff checks compare the strings by equality, so identity and contents are the
 * same test.
 */
package oms.prescription

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.galrotra.DataBindingInflater
import app.oms.binding.SingleImageBinding
import app.ui3.loadImage
import com.alveza.mhcpanel.feature_oms.R

class PrescriptionImageAdapter : ListAdapter<String, PrescriptionImageAdapter.PrescriptionImageViewHolder>(PrescriptionImageDiffCallback) {

    override fun onBindViewHolder(holder: PrescriptionImageViewHolder, position: Int) {
        holder.binding.apply {
            // No binding variables are set here; executePendingBindings after apply only flushes
            // what the layout already holds.
            imageView.loadImage(getItem(position))
        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionImageViewHolder {
        val binding = DataBindingInflater.inflate<SingleImageBinding>(parent, R.layout.item_view_view_physical_prescription, parent, false)
        return PrescriptionImageViewHolder(binding)
    }

    inner class PrescriptionImageViewHolder(val binding: SingleImageBinding) : RecyclerView.ViewHolder(binding.root)


    private object PrescriptionImageDiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Two equal strings count as one item, so a list with duplicates maps them to the same
         * identity.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        /**
         * Only called after areItemsTheSame returned true, so here it always returns true; a
         * changed string appears as a removal plus an insertion, never as an in-place update.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
