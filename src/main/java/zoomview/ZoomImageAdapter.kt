/*
 * Shows each string as a zoomable image in a RecyclerView. Binding first tries a cached local file
 * and, failing that, loads an https string in a coroutine on the lifecycle scope that runs while
 * resumed. A holder's pending load is cancelled when the holder is recycled. Each holder also
 * registers a back callback that zooms out and then notifies closeListener through
 * ZoomAnimationListener.
 */
package zoomview

import android.graphics.PointF
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ZoomImageBinding
import buildinfo2.FileUtils
import androidx.core.graphics.drawable.toBitmap
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alveza.mhcpanel.common_ui.R
import kotlinx.coroutines.Job

class ZoomImageAdapter(
	private val lifecycleScope: LifecycleCoroutineScope,
	dispatcher: OnBackPressedDispatcher?,
	val closeListener: OnCloseListener,
) : ListAdapter<String, ZoomImageAdapter.ZoomViewHolder>(ZoomImageDiffCallback) {
	// The dispatcher passed in is kept so each holder can register its back callback
	private val backDispatcher: OnBackPressedDispatcher? = dispatcher

	override fun onBindViewHolder(holder: ZoomViewHolder, position: Int) {
		val preview = getItem(position)
		// A blank string leaves the holder as it was, with no image set and the progress bar
		// untouched.
		if (preview.isBlank().not()) {
			holder.binding.progressBar.visibility = View.VISIBLE
			// The progress bar is shown first and hidden only once an image has been set.
			val file = FileUtils.getCachedFile(preview, true)
			if (file != null) {
				holder.binding.zoomView.setImage(ImageSource.uri(Uri.fromFile(file)))
				holder.binding.progressBar.visibility = View.GONE
			} else if (preview.startsWith("https")) {
				// No local copy: load the remote image
				@Suppress("DEPRECATION")
				holder.job = lifecycleScope.launchWhenResumed {
					// This runs later, so the holder may have been rebound by then; recycling
					// cancels the job first.
					val context = holder.binding.root.context
					val drawable = preview.let { FileUtils.loadDrawable(context, it) }
					// If no drawable is loaded, the progress bar stays visible.
					if (drawable != null) {
						val imageBitmap = drawable.toBitmap()
						holder.binding.zoomView.setImage(ImageSource.bitmap(imageBitmap))
						holder.binding.progressBar.visibility = View.GONE
					}
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoomViewHolder {
		val binding = DataBindingUtil.inflate<ViewDataBinding>(
			LayoutInflater.from(parent.context),
			R.layout.item_view_zoom_image, 
			parent, false
		)
		// The cast holds only while item_view_zoom_image inflates to a ZoomImageBinding; any other
		// binding throws here.
		return ZoomViewHolder(binding as ZoomImageBinding)
	}

	override fun onViewRecycled(holder: ZoomViewHolder) {
		super.onViewRecycled(holder)
		// Cancelling stops an old remote load from setting its image on a holder that now shows a
		// different item.
		holder.job?.cancel()
	}

	object ZoomImageDiffCallback : DiffUtil.ItemCallback<String>() {
		/**
		 * Every position counts as the same item, so a changed string is rebound in place:
		 * swapping two strings rebinds both rows instead of moving them.
		 */
		override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = true

		override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
			oldItem == newItem

	}

    inner class ZoomViewHolder(
	val binding: ZoomImageBinding,
) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * The remote-load coroutine for the current item, kept so it can be cancelled.
		 */
		var job: Job? = null

		/**
		 * Each new holder adds its own back callback, and the dispatcher runs the most recently
		 * added enabled callback first.
		 */
		init {
			binding.zoomView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
			binding.zoomView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
			// On back: zoom out first and close once the animation ends, or close at once
			backDispatcher?.addCallback {
				binding.zoomView.animateScaleAndCenter(0f, PointF(0f, 0f))
					?.withDuration(400)
					?.withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD)
					?.withInterruptible(false)
					?.withOnAnimationEventListener(ZoomAnimationListener(this@ZoomImageAdapter))
					?.start() ?: closeListener.onClose()
			}
		}
	}

	/**
	 * As a fun interface it can be supplied as a lambda.
	 */
	fun interface OnCloseListener {
		fun onClose()
	}
}
