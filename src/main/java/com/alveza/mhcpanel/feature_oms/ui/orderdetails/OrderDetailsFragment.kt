/*
 * Shows one order's details. initViews builds adapters for messages, prescription images and
 * medicines, and wires view clicks to listener objects that each take this fragment and an integer
 * code. It then launches two coroutines on the view lifecycle that observe action events and order
 * state. The medicines adapter needs the order type, so viewModel.orders must already hold an
 * order when the view is built. showConfirmationDialog builds a bottom sheet from resource ids,
 * and combineItems joins an order state's medicines and products into one request list.
 */
package com.alveza.mhcpanel.feature_oms.ui.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import com.alveza.mhcpanel.feature_oms.R
import app.feature.report.OrderDetailsImageAdapter
import app.feature.report.OrderMedicinesAdapter
import app.feature.report.OrderRatingRemarkAdapter
import app.click3.ActionClickListener
import app.cropimage.ViewClickListener
import databinding.DialogOmsOrderConfirmationBinding
import app.oms.binding.OrderDetailsFragmentBinding as FragmentOrderDetailsBinding
import order.details.OrderDetailsViewModel
import order.details.ObserveActionEventsJob
import order.details.ObserveOrderStateJob
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import app.ui.click.ClickDispatcher
import app.help.ClickHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.animation.LiveDataObserver as FragmentObserver
import viewmodel.ViewModelFactory

class OrderDetailsFragment : SehatSathiFragment<ViewDataBinding>(), OrderDetailsImageAdapter.OrderDetailsListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily from the injected factory, so first use must follow injection.
     */
    internal val viewModel: OrderDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Kept nullable so onDestroyView can release them; they are non-null only while a view exists.
     */
    var orderTypeAdapter: OrderMedicinesAdapter? = null
    var productAdapter: OrderDetailsImageAdapter? = null
    var headerAdapter: OrderRatingRemarkAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentOrderDetailsBinding>(
            inflater, R.layout.fragment_order_details, container, false,
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun initViews(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        // Smart cast that makes the generated binding's views reachable below.
        binding as FragmentOrderDetailsBinding
        // Recorded every time the view is created, including after returning from the back stack.
        sehatSathiAnalytics.trackScreenViewed(screenName, activity)
        // Each listener gets this fragment and an integer code; what a click does is decided
        // inside those listener classes.
        binding.toolbar.setNavigationOnClickListener(ClickDispatchListener(this, 8))
        binding.pricingDetails.root.setOnClickListener(ViewClickListener(this, 7))
        binding.primaryButton.setOnClickListener(ActionClickListener(this, 7))
        binding.secondaryButton.setOnClickListener(ClickDispatcher(this, 6))
        binding.digitalPrescriptionLabel.setOnClickListener(ClickHandler(this, 10))
        binding.pricingDetails.layoutOmsOrderCustomerDetailsAddress.setOnClickListener(ClickDispatchListener(this, 7))

        headerAdapter = OrderRatingRemarkAdapter()
        binding.messagesRecycler.adapter = headerAdapter

        productAdapter = OrderDetailsImageAdapter(this)
        binding.prescriptionList.adapter = productAdapter

        // Precondition: an order with a non-null type must already be loaded; if the order or its
        // type is null, an IllegalArgumentException ends view creation.
        val orderType = viewModel.orders.value?.type ?: throw IllegalArgumentException(
            "order details can not be null",
        )

        orderTypeAdapter = OrderMedicinesAdapter(orderType)
        binding.medicinesList.adapter = orderTypeAdapter

        // Collected in the view lifecycle scope, so it is cancelled in onDestroyView and restarted
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveActionEventsJob(this@OrderDetailsFragment).run() }

        viewModel.orders.observe(viewLifecycleOwner, FragmentObserver(this, 2))

        // This job also receives the binding, so it can update the views as the state changes.
        viewLifecycleOwner.lifecycleScope.launch { ObserveOrderStateJob(this@OrderDetailsFragment, binding).run() }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer holds adapters tied to the destroyed
        // views.
        productAdapter = null
        orderTypeAdapter = null
        headerAdapter = null
        super.onDestroyView()
    }

    override fun onImageClicked(item: Pair<String, String>) {
        // Only the pair's second value is passed on; the first is ignored.
        viewModel.onPrescriptionClicked(item.second)
    }

    /**
     * All arguments except the callback are resource ids: title, message and ctaLabel are strings,
     * and icon is a drawable.
     */
    fun showConfirmationDialog(
        title: Int,
        icon: Int,
        message: Int,
        ctaLabel: Int,
        onClicked: () -> Unit,
    ) {
        val context = requireContext()
        val dialog = BottomSheetDialog(context)
        // Inflated without a parent; bind returns null if the layout isn't a data-binding layout,
        // and requireNotNull then throws.
        val binding = requireNotNull(
            DataBindingUtil.bind<DialogOmsOrderConfirmationBinding>(
                View.inflate(
                    context,
                    R.layout.dialog_oms_order_confirmation,
                    null,
                ),
            ),
        )
        binding.apply {
            omsOrderConfirmationDialogTitle.text = getString(title)
            // The icon goes on the start side of the title; zeros leave the other sides empty.
            omsOrderConfirmationDialogTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            firstText.text = getString(message)
            actionButton.text = getString(ctaLabel)
            closeIcon.setOnClickListener { dialog.dismiss() }
            actionButton.setOnClickListener {
                // The callback runs before the dismiss, so if it throws, the sheet stays open.
                onClicked.invoke()
                dialog.dismiss()
            }
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    companion object {
        private const val DEFAULT_TYPE: Int = 0

        @JvmStatic
        fun combineItems(
            fragment: OrderDetailsFragment,
            state: OrderDetailsViewState,
        ): List<RequestOrderItem> {
            // Medicines come first, then products, and a null list counts as empty; for example, 2
            // medicines and a null product list give 2 items.
            return buildList<RequestOrderItem> {
                addAll(state.medicines.orEmpty())
                addAll(state.products.orEmpty())
            }
        }
    }
}
