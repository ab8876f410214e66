/*
 * Binds each SketchImages item to a SketchView by loading its image from originalPath with Coil,
 * restoring its saved markings into the view's layer, applying its stored rotation and attaching
 * per-item listeners. SketchDrawListener and SketchRotationListener write edits back onto the
 * item, so a later bind restores them. The adapter keeps the RecyclerView it is attached to, so
 * handleUndoClick can find the first visible holder; before attachment, undo returns without doing
 * anything.
 */
package app.imagemarker.adapter

import android.graphics.Paint
import android.graphics.Path
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.alveza.image_marker.SketchImages
import com.alveza.image_marker.snapview.SketchView
import imagebinding.ItemDisplayImageBinding as DisplayImageBinding
import el.DrawListener
import el.FeatureToggleListener

class DisplayImageAdapter(
    val drawListener: DrawListener,
    val featureToggleListener: FeatureToggleListener,
    val endHandler: DrawingEndHandler,
) : ListAdapter<SketchImages, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DisplayImageBinding =
            DisplayImageBinding.inflate(inflater, parent, false)
        return SketchViewHolder(binding)
    }

    /**
     * The listeners are created on every bind and hold the current item, so a recycled holder
     * writes drawing and rotation changes to the item it now shows, not the one it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SketchViewHolder).binding.apply {
            val item = getItem(position)
            sketchView.setOnDrawListener(
                SketchDrawListener(
                    this@DisplayImageAdapter,
                    item,
                    sketchView
                )
            )
            sketchView.setOnRotationListener(SketchRotationListener(item))
            sketchView.setFeatureToggleListener(featureToggleListener)
            val sketchImageView = sketchView
            sketchImageView.loadImage(item.originalPath)
            // The layer's paths are cleared before the item's markings are added, so a recycled
            // view does not keep the previous item's drawing.
            sketchView.loadMarkings(item.markings)
            sketchView.setRotationBy(item.rotationDegrees)
            executePendingBindings()
        }
    }

    /**
     * Memory, disk and network caching are all disabled, so every bind reads the file at path
     * again; the spinning progress drawable is shown as the placeholder until the load finishes.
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
            .crossfade(false)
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

    /**
     * If the view has no attacher or its attacher has no layer, nothing is restored. The markings'
     * elements are added to the layer's own list, so removing from drawnPaths later leaves the
     * item's list object as it is.
     */
    private fun SketchView.loadMarkings(markings: List<Pair<Path, Paint>>) {
        attacher?.let { sketchAttacher ->
            sketchAttacher.layer?.let { helper ->
                helper.drawnPaths.clear()
                helper.drawnPaths.addAll(markings)
            }
        }
    }

    /**
     * Both checks always return false, so on submitList DiffUtil matches no old item to a new one,
     * and every row is removed, inserted and bound again.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<SketchImages>() {
        override fun areItemsTheSame(oldItem: SketchImages, newItem: SketchImages): Boolean =
            false

        override fun areContentsTheSame(oldItem: SketchImages, newItem: SketchImages): Boolean =
            false
    }

    /**
     * This stays null until the adapter is attached; handleUndoClick needs it to reach the visible
     * holder.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Removes the last marking of the picture on screen; its draw listener then stores and saves
     * the picture again. Nothing happens when that picture has no marking.
     */
    fun handleUndoClick() {
        val list = recyclerView ?: return
        // Only a LinearLayoutManager is handled; with any other layout manager the undo does
        // nothing.
        val position = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val holder = list.findViewHolderForAdapterPosition(position) as? SketchViewHolder ?: return
        val sketchView = holder.binding.sketchView
        val paths = sketchView.attacher?.layer?.drawnPaths ?: return
        if (paths.isEmpty()) return
        paths.removeAt(paths.lastIndex)
        // This reaches the SketchDrawListener set in onBindViewHolder, which stores the shortened
        // list on the item and writes the marked file again.
        sketchView.attacher?.drawListener?.onDrawingEnded(paths.toList())
        sketchView.invalidate()
    }

    inner class SketchViewHolder(val binding: DisplayImageBinding) : RecyclerView.ViewHolder(binding.root)
}
