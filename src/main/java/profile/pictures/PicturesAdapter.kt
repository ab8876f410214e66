/*
 * Shows a mixed list of picture cards and an add-new card in a RecyclerView, picking the layout
 * and holder by the item's class. The layout resource id doubles as the view type, so
 * getItemViewType and onCreateViewHolder must agree on the same two ids. Every holder is handed
 * the single listener given to the adapter. Diffing compares picture cards by checksum and add-new
 * cards by drawable, and never treats items of different classes as the same.
 */
package profile.pictures

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.CardItemBaseBinding
import app.databinding4.IconCardBinding
import com.alveza.mhcpanel.feature_profile.R

class PicturesAdapter(
    private val listener: PictureActionListener
) : ListAdapter<Any, PicturesAdapter.ItemViewHolder>(DiffCallback) {

    sealed class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class WebSiteCoverImageViewHolder(
            val binding: IconCardBinding,
            val listener: PictureActionListener
        ) : ItemViewHolder(binding.root)

        class AddNewViewHolder(
            val binding: CardItemBaseBinding,
            val listener: PictureActionListener
        ) : ItemViewHolder(binding.root)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither state class throws, so the submitted list must hold only these
        // two types.
        return when (val item = getItem(position)) {
            is WebsiteImageAddNewViewState -> R.layout.item_view_add_web_picture
            is WebSiteCoverImageViewState -> R.layout.item_view_store_pic
            else -> throw IllegalStateException("Unknown view type for ${currentList[position]} at position $position")
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder.AddNewViewHolder -> {
                // The add-new card binds only the listener; its view state item is not passed to
                // the layout.
                holder.binding.setItem(holder.listener)
                holder.binding.executePendingBindings()
            }

            is ItemViewHolder.WebSiteCoverImageViewHolder -> {
                holder.binding.setClickHandler(holder.listener)
                // The cast holds because this holder is only created for the picture view type,
                // which getItemViewType returns only for this class.
                holder.binding.setViewModel(getItem(position) as WebSiteCoverImageViewState)
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            R.layout.item_view_add_web_picture -> ItemViewHolder.AddNewViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false),
                listener
            )

            R.layout.item_view_store_pic -> ItemViewHolder.WebSiteCoverImageViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false),
                listener
            )

            else -> throw IllegalStateException("Unknown viewType $viewType")
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Identity for a picture is its checksum alone, so a changed path or URL with the same
         * checksum counts as an update of the same item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is WebSiteCoverImageViewState && newItem is WebSiteCoverImageViewState) {
                oldItem.checkSum == newItem.checkSum
            } else if (oldItem is WebsiteImageAddNewViewState && newItem is WebsiteImageAddNewViewState) {
                oldItem.image == newItem.image
            } else {
                false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is WebSiteCoverImageViewState && newItem is WebSiteCoverImageViewState) {
                // Data class equality compares checkSum, filePath and publicUrl, so a change in
                // any field triggers a rebind.
                oldItem == newItem
            } else if (oldItem is WebsiteImageAddNewViewState && newItem is WebsiteImageAddNewViewState) {
                oldItem == newItem
            } else {
                false
            }
        }
    }

    interface PictureActionListener {
        fun onItemClick(item: WebSiteCoverImageViewState)
        fun onItemDelete(item: WebSiteCoverImageViewState)
        fun onAddNewClick()
    }
}
