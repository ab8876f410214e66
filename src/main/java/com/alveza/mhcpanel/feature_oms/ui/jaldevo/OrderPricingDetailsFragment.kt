/*
 * An order pricing screen bound to OrderPricingDetailViewModel. The binding takes the view model
 * as its listingState. Two adapters show order images and medicines, and the view state is
 * collected through launchAndCollect while the view is at least started. Navigation, finish and
 * message events are LiveData observed on the view lifecycle: they open screens, close the
 * activity or show a toast. Taps on images come back through OrderDetailsListener to
 * onImageClicked. That method either opens the first selected PDF entry or posts a zoom-view
 * direction holding every selected file.
 */
package com.alveza.mhcpanel.feature_oms.ui.jaldevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.OrderListingBinding as FragmentOmsPricingDetailsBinding
import android.widget.Toast
import app.livedata.postEvent
import app.navigation.NavGraphDirections.ToZoomViewFragment
import app.ui.click.ClickDispatcher
import com.alveza.image_marker.ClickDispatchListener
import orderpricing.FragmentGlideLambda
import orderpricing.StartActivityLambda
import kotlinx.coroutines.launch
import app.injection5.LiveEventObserver
import app.feature.report.OrderDetailsImageAdapter
import app.feature.report.OrderDetailsImageAdapter.OrderDetailsListener
import app.feature.report.OrderMedicinesAdapter
import orderpricing.OrderPricingDetailViewModel
import orderpricing.launchAndCollect
import viewmodel.ViewModelFactory
import javax.inject.Inject

class OrderPricingDetailsFragment : SehatSathiFragment<FragmentOmsPricingDetailsBinding>(), OrderDetailsListener {

    companion object {
        const val K = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<OrderPricingDetailViewModel> { viewModelFactory }
    /**
     * Both adapters exist only between initViews and onDestroyView; outside that span they are
     * null.
     */
    internal var medicinesAdapter: OrderMedicinesAdapter? = null
    internal var imageAdapter: OrderDetailsImageAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOmsPricingDetailsBinding {
        return (DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.fragment_oms_pricing_details, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            } as FragmentOmsPricingDetailsBinding)
            .apply {
                // Applied after the cast, so the layout binds directly to the view model.
                listingState = viewModel
            }
    }

    override fun initViews(binding: FragmentOmsPricingDetailsBinding, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 4))
        binding.button.setOnClickListener(ClickDispatchListener(this, 5))

        // Passing this as the listener routes image taps to onImageClicked.
        imageAdapter = OrderDetailsImageAdapter(this)
        binding.imageItemsList.adapter = imageAdapter
        // Precondition: orders must already hold a value with a type when the view is built.
        // Otherwise requireNotNull throws an IllegalArgumentException with this message.
        medicinesAdapter = OrderMedicinesAdapter(
            requireNotNull(viewModel.orders.value?.type) { "order details can not be null" }
        )
        binding.orderItemsList.adapter = medicinesAdapter

        // Collect the view state only while the view is at least started
        val viewState = viewModel.viewState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            launchAndCollect(owner, Lifecycle.State.STARTED, viewState, this@OrderPricingDetailsFragment, binding)
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner, LiveEventObserver(FragmentGlideLambda(this)))

        // Observed with the view lifecycle owner, so, like the other observers, it is removed when
        // the view is destroyed.
        viewModel.finishEvents.observe(viewLifecycleOwner, LiveEventObserver {
            activity?.finish()
        })

        viewModel.messages.observe(viewLifecycleOwner, LiveEventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so recreating only the view does not record a second screen view.
        sehatSathiAnalytics.trackScreenViewed(screenName, activity)
    }

    override fun onDestroyView() {
        medicinesAdapter = null
        imageAdapter = null
        super.onDestroyView()
    }

    override fun onImageClicked(data: Pair<String, String>) {
        val imageUrl = data.second
        val selectedImages = viewModel.selectedImages
        // Comparing with true treats a missing order, prescription or flag as not a PDF.
        if (viewModel.orders.value?.prescription?.pdfContent == true) {
            // For PDF prescriptions the tapped item is ignored and the first selected entry's
            // first value is opened; nothing is opened when the selection is empty.
            selectedImages.firstOrNull()?.first?.let { StartActivityLambda(this)(it) }
        } else {
            val files = selectedImages.map { it.second }
            // With files [a, b, c], tapping c gives index 2. A missing url gives -1 and tapping a
            // gives 0. takeIf turns both into null, and the elvis below turns that into 0, so the
            // zoom view starts at the first file.
            val index = files.indexOfFirst { file -> file == imageUrl }.takeIf { it > 0 }
            // The full selected file list goes to the zoom view, not just the tapped image, so
            // paging covers every selected file.
            viewModel.mutableNavigationEvents.postEvent(ToZoomViewFragment(files.toTypedArray(), index ?: 0))
        }
    }

}
