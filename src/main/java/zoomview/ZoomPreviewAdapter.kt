/*
 * Shows preview images as rows of a RecyclerView, each inflated from a data-bound card layout that
 * receives the shared selection listener and its ZoomPreviewImage. When a new list is submitted,
 * ListAdapter diffs it with PreviewDiffCallback. Rows are matched by index and redrawn only when
 * the URL or the selected flag changed.
 */
package zoomview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.common_ui.R
import app.databinding6.CardItemBinding

class ZoomPreviewAdapter(private val listener: ZoomPreviewAdapter.PreviewSelectListener) : ListAdapter<ZoomPreviewAdapter.ZoomPreviewImage, ZoomPreviewAdapter.PreviewViewHolder>(ZoomPreviewAdapter.PreviewDiffCallback) {

    class PreviewViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface PreviewSelectListener {
        fun onImageSelected(image: ZoomPreviewImage)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        with(holder.binding) {
            setListener(this@ZoomPreviewAdapter.listener)
            setItem(getItem(position))
            // Applies the new item and listener at once, so the row shows them before being drawn
            // or reused.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CardItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_view_zoom_preview, parent, false)
        return PreviewViewHolder(binding)
    }

    object PreviewDiffCallback : DiffUtil.ItemCallback<ZoomPreviewImage>() {
        override fun areItemsTheSame(oldItem: ZoomPreviewImage, newItem: ZoomPreviewImage): Boolean {
            // Identity is the index, not the URL, so two previews of one URL stay separate rows
            // and toggling isSelected rebinds a row instead of replacing it.
            return oldItem.index == newItem.index
        }

        override fun areContentsTheSame(oldItem: ZoomPreviewImage, newItem: ZoomPreviewImage): Boolean {
            // Data class equality compares index, url and isSelected.
            return oldItem == newItem
        }
    }

    data class ZoomPreviewImage(val index: Int, @JvmField val url: String, @JvmField val isSelected: Boolean)
}
