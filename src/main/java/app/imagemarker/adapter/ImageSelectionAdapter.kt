/*
 * Shows a list of image file paths as thumbnails and passes the SelectionListener, the row
 * position and the selection mode to each row's data binding. imagePaths and selectionMode are
 * public mutable state that is read only at bind time. Nothing here notifies the adapter, so a
 * caller that changes them must also trigger a rebind.
 */
package app.imagemarker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import imagebinding.ItemImageSelectionBinding as ImageSelectionBinding

class ImageSelectionAdapter(
    val adapter: SelectionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The positions passed to SelectionListener are indexes into this list.
     */
    val imagePaths = mutableListOf<String>()
    /**
     * Each row receives this value only when it is bound, so a change shows only on rows that are
     * bound afterwards.
     */
    var selectionMode = true

    override fun getItemCount(): Int = imagePaths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageSelectionBinding.inflate(
            inflater,
            parent,
            false,
        )
        return ImageSelectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageSelectionViewHolder).binding.apply {
            val path = imagePaths[position]
            adapter = this@ImageSelectionAdapter.adapter
            // This is the position at bind time, so rows must be bound again after imagePaths
            // changes for this index to match the list.
            index = position
            selectionMode = this@ImageSelectionAdapter.selectionMode
            image.loadImage(path)
            executePendingBindings()
        }
    }

    /**
     * Every cache is disabled, so each bind reloads from the file. Unlike DisplayImageAdapter,
     * crossfade is left at Coil's default.
     */
    private fun ImageView.loadImage(path: String) {
        val imageLoader = Coil.imageLoader(context)
        val drawable = CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 70f
            start()
        }

        val request = ImageRequest.Builder(context)
            .data(path)
            .target(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .networkCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .apply {
                placeholder(drawable)
            }
            .build()

        imageLoader.enqueue(request)
    }

    interface SelectionListener {
        fun selectImage(position: Int)
        fun removeImage(position: Int)
    }

    inner class ImageSelectionViewHolder(val binding: ImageSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
