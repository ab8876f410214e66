/*
 * Shows a list of string pairs as image tiles and passes each tapped pair to the listener given at
 * construction. Submitted lists are diffed with DiffCallback, onCreateViewHolder inflates a tile,
 * and onBindViewHolder picks what the tile shows from the pair.
 */
package app.feature.report

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui3.loadImage
import app.galrotra.DataBindingInflater
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.ClosedOrderCardBaseBinding

class OrderDetailsImageAdapter(private val listener: OrderDetailsListener) : ListAdapter<Pair<String, String>, OrderDetailsImageAdapter.ImageViewHolder>(DiffCallback) {


	override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
		val data = getItem(position)
		with(holder.binding) {
			// A blank second string shows the ic_pdf_prescription drawable. Otherwise the first
			// string is loaded, or the second when the first is blank. For example, ("", "b")
			// loads "b" and ("a", "") shows the drawable.
			if (data.second.isBlank()) {
				itemViewOrderDetailsImage.setImageResource(R.drawable.ic_pdf_prescription)
			} else {
				itemViewOrderDetailsImage.loadImage(if (data.first.isBlank()) data.second else data.first)
			}
			itemViewOrderDetailsImage.setOnClickListener {
				listener.onImageClicked(data)
			}
			executePendingBindings()
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
		val binding = DataBindingInflater.inflate<ClosedOrderCardBaseBinding>(parent, R.layout.item_view_order_details_image, parent, false)
		return ImageViewHolder(binding, listener)
	}

	object DiffCallback : DiffUtil.ItemCallback<Pair<String, String>>() {

		/**
		 * Whole-pair equality serves as identity, so a pair with either string changed counts as a
		 * different item.
		 */
		override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
			return oldItem == newItem
		}

	}

	fun interface OrderDetailsListener {
		fun onImageClicked(data: Pair<String, String>)
	}

	inner class ImageViewHolder(val binding: ClosedOrderCardBaseBinding, val listener: OrderDetailsListener) : RecyclerView.ViewHolder(binding.root)

}
