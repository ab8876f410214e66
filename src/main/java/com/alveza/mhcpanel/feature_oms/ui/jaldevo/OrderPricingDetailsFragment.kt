package com.alveza.mhcpanel.feature_oms.ui.jaldevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.OrderListingBinding as FragmentOmsPricingDetailsBinding
import eventutils.postEvent
import kotlinx.coroutines.launch
import app.injection5.LiveEventObserver
import navigation.Destination
import app.feature.report.OrderDetailsImageAdapter
import app.feature.report.OrderDetailsImageAdapter.OrderDetailsListener
import app.feature.report.OrderMedicinesAdapter
import orderpricing.OrderPricingDetailViewModel
import orderpricing.OrderPricingDetailViewState
import viewmodel.ViewModelFactory

class OrderPricingDetailsFragment : SehatSathiFragment<FragmentOmsPricingDetailsBinding>(), OrderDetailsListener {

    companion object {
        const val K = 0
    }

    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<OrderPricingDetailViewModel> { viewModelFactory }
    private var medicinesAdapter: OrderMedicinesAdapter? = null
    private var imageAdapter: OrderDetailsImageAdapter? = null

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
                listingState = viewModel
            }
    }

    override fun initViews(binding: FragmentOmsPricingDetailsBinding, savedInstanceState: Bundle?) {
        binding.appBar.setNavigationOnClickListener {
            popBackStack()
        }
        binding.rawPdf.setOnClickListener {
            openPdfFile()
        }
        binding.pharmacyLocation.locationViewMap.setOnClickListener {
            viewModel.openMap()
        }
        binding.pharmacyLocation.locationCall.setOnClickListener {
            viewModel.callPharmacy()
        }

        imageAdapter = OrderDetailsImageAdapter(this)
        binding.imageList.adapter = imageAdapter
        medicinesAdapter = OrderMedicinesAdapter(
            requireNotNull(viewModel.getOrders().value?.type) { "order details can not be null" }
        )
        binding.medicinesList.adapter = medicinesAdapter

        // Collect the view state only while the view is at least started
        val viewState = viewModel.viewState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewState.collect {
                    // The spinner is recomputed on every state, so it shows only while Loading and
                    // hides for Loaded, Error and anything else.
                    binding.processingView.root.isVisible = it is OrderPricingDetailViewState.Loading
                    when (it) {
                        is OrderPricingDetailViewState.Loaded -> {
                            val data: Pair<Int?, List<Pair<String, String>>?> = it.data
                            medicinesAdapter?.submitList(data.second)
                            // A null list counts as zero items; a list of 3 gives "3" followed by
                            // the string resource.
                            binding.infoBar.text =
                                (data.second?.size ?: 0).toString() +
                                        getString(R.string.items_on_your_prescription_specifically)
                        }

                        is OrderPricingDetailViewState.Error -> showError(it.message)
                        else -> Unit
                    }
                }
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner, LiveEventObserver {
            navigateTo(it)
        })

        viewModel.finishEvents.observe(viewLifecycleOwner, LiveEventObserver {
            activity?.finish()
        })

        viewModel.messages.observe(viewLifecycleOwner, LiveEventObserver {
            showMessage(it)
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sehatSathiAnalytics.logScreenView()
    }

    override fun onDestroyView() {
        // Adapters are cleared before super so they don't keep the destroyed view's lists
        // reachable.
        medicinesAdapter = null
        imageAdapter = null
        super.onDestroyView()
    }

    override fun onItemClick(item: Pair<String, String>) {
        val imageUrl = item.second
        if (viewModel.getOrders().value?.prescription?.pdfContent == true) {
            // For PDF prescriptions the tapped item is ignored and the first selected entry's
            // first value is posted; nothing is posted when the selection is empty.
            if (viewModel.getSelectedImages().isNotEmpty()) {
                viewModel.pdfUrlEvent.postEvent(viewModel.getSelectedImages().firstOrNull()?.first)
            }
        } else {
            val files = viewModel.getSelectedImages().map { it.second }
            // takeIf maps both "not found" (-1) and index 0 to null, which then becomes 0. For
            // files [a, b, c], tapping c opens at 2, and an unknown URL opens at 0.
            val index = files.indexOfFirst { file -> file == imageUrl }.takeIf { it > 0 }
            viewModel.imagePreviewEvent.postEvent(Destination.ZoomView(files.toTypedArray(), index ?: 0))
        }
    }

}
