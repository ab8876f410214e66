/*
 * Shows a mixed list of order items in which offered medicines and pharmacy deals each get their
 * own row layout and binding. getItemViewType maps each item's subtype to a layout id,
 * onCreateViewHolder inflates that layout into the matching holder, and onBindViewHolder casts the
 * item back to that subtype. Stable ids and DiffCallback both key on mId for medicines and on
 * dealId for deals.
 */
package app.feature.report

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.galrotra.DataBindingInflater
import pricing.getPricePerQuantityText
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.BaseOfferedMedicineBinding
import app.oms.binding.PharmacyDealBinding

class OrderMedicinesAdapter(val imageSize: Int) : ListAdapter<RequestOrderItem, OrderMedicinesAdapter.OrderItemViewHolder>(DiffCallback) {


	/**
	 * Stable ids let RecyclerView match rows to items by id across data changes, and getItemId
	 * supplies those ids.
	 */
	init {
		setHasStableIds(true)
	}

	/**
	 * Medicines use mId widened to Long, deals use dealId, and any other subtype gets -1.
	 */
	override fun getItemId(position: Int): Long {
		val item = getItem(position)
		return when (item) {
			is RequestOfferedMedicines -> item.mId.toLong()
			is RequestPharmacyDeal -> item.dealId
			else -> -1
		}
	}


	/**
	 * The layout resource id doubles as the view type, so onCreateViewHolder can inflate viewType
	 * directly. Any subtype other than these two throws.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (val cartItem = getItem(position)) {
			is RequestOfferedMedicines -> R.layout.item_view_order_medicine
			is RequestPharmacyDeal -> R.layout.item_view_order_product
			else -> throw IllegalStateException("Unknown view type for ${currentList[position]} at position $position")
		}
	}

	override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
		// This is true only for the final row; with three items, position 2 is last. It drives
		// setSubstituteAvailable for medicines and setShowDetails for deals.
		val isLastItem = position == currentList.size - 1
		when (holder) {
			is OrderItemViewHolder.OfferedMedicineViewHolder -> {
				with(holder.binding) {
					// The cast holds because this holder is only created for the medicine layout,
					// which getItemViewType returns only for RequestOfferedMedicines.
					val item = getItem(position) as RequestOfferedMedicines
					setMedicine(item)
					setSubstituteAvailable(isLastItem)
					setPriceText(item.getPricePerQuantityText(root.context, imageSize))
					executePendingBindings()
				}
			}

			is OrderItemViewHolder.PharmacyDealViewHolder -> {
				with(holder.binding) {
					setPharmacyDeal(getItem(position) as RequestPharmacyDeal)
					setShowDetails(isLastItem)
					executePendingBindings()
				}
			}
		}
	}

	object DiffCallback : DiffUtil.ItemCallback<RequestOrderItem>() {

		/**
		 * Items of different subtypes are never the same item, even when their ids match.
		 */
		override fun areItemsTheSame(oldItem: RequestOrderItem, newItem: RequestOrderItem): Boolean {
			return if (oldItem is RequestOfferedMedicines && newItem is RequestOfferedMedicines) {
				oldItem.mId == newItem.mId
			} else if (oldItem is RequestPharmacyDeal && newItem is RequestPharmacyDeal) {
				oldItem.dealId == newItem.dealId
			} else {
				false
			}
		}

		override fun areContentsTheSame(oldItem: RequestOrderItem, newItem: RequestOrderItem): Boolean {
			return oldItem == newItem
		}

	}

	abstract class OrderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		class OfferedMedicineViewHolder(val binding: BaseOfferedMedicineBinding) : OrderItemViewHolder(binding.root)
		class PharmacyDealViewHolder(val binding: PharmacyDealBinding) : OrderItemViewHolder(binding.root)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
		return when (viewType) {
			R.layout.item_view_order_medicine -> {
				val binding = DataBindingInflater.inflate<BaseOfferedMedicineBinding>(parent, viewType, parent, false)
				OrderItemViewHolder.OfferedMedicineViewHolder(binding)
			}

			R.layout.item_view_order_product -> {
				val binding = DataBindingInflater.inflate<PharmacyDealBinding>(parent, viewType, parent, false)
				OrderItemViewHolder.PharmacyDealViewHolder(binding)
			}

			else -> throw IllegalStateException("Unknown view type $viewType")
		}
	}

}
