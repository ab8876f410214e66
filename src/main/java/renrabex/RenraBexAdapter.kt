/*
 * A RecyclerView adapter that shows WebSiteCoverImageViewState items through a data-bound layout
 * and hands the listener to every row. ListAdapter computes list updates with PictureDiffCallback.
 * That callback treats items with the same filePath as the same item and uses equals to detect a
 * change in content.
 */
package renrabex

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.galrotra.DataBindingInflater
import com.alveza.mhcpanel.feature_profile.R
import app.databinding4.ItemBaseBinding as ItemViewAdditionalPictureBinding
import profile.pictures.WebSiteCoverImageViewState

class RenraBexAdapter constructor(
    private val listener: PictureActionListener
) : ListAdapter<WebSiteCoverImageViewState, RenraBexAdapter.PictureViewHolder>(PictureDiffCallback) {
    interface PictureActionListener {
        fun onPictureClicked(picture: WebSiteCoverImageViewState)
    }

    class PictureViewHolder constructor(val binding: ItemViewAdditionalPictureBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        /**
         * Both view and parent receive the parent ViewGroup, and attachToRoot is false because
         * RecyclerView attaches the row itself.
         */
        val binding = DataBindingInflater.inflate<ItemViewAdditionalPictureBinding>(
            view = parent,
            parent = parent,
            layoutId = R.layout.item_view_additional_picture,
            attachToRoot = false
        )
        return PictureViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        with(holder.binding) {
            presenter = getItem(position)
            viewModel = listener
            // The bindings are applied immediately instead of on the next frame, so a recycled row
            // does not briefly show its previous picture.
            executePendingBindings()
        }
    }

    object PictureDiffCallback : DiffUtil.ItemCallback<WebSiteCoverImageViewState>() {
        override fun areItemsTheSame(
            oldItem: WebSiteCoverImageViewState,
            newItem: WebSiteCoverImageViewState
        ): Boolean = oldItem.filePath == newItem.filePath

        override fun areContentsTheSame(
            oldItem: WebSiteCoverImageViewState,
            newItem: WebSiteCoverImageViewState
        ): Boolean = oldItem == newItem
    }
}
