package com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.LoadingListBinding as FragmentDeliveryTimeBinding
import deliveryoptions.ui.DeliveryOptionsAdapter
import deliverytime.DeliveryTimeViewModel
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class DeliveryTimeDialogFragment : SehatSathiBottomSheet<FragmentDeliveryTimeBinding>() {

    companion object {
        const val F = 0
    }
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<DeliveryTimeViewModel> { viewModelFactory }
    private var adapter: DeliveryOptionsAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeliveryTimeBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_fragment_delivery_time,
            container,
            false
        ).apply {
            // Binding the view lifecycle rather than the fragment's lets bound LiveData stop
            // updating once this sheet's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        } as FragmentDeliveryTimeBinding
    }

    override fun bindContent(binding: FragmentDeliveryTimeBinding, savedInstanceState: Bundle?) {
        adapter = DeliveryOptionsAdapter(viewModel)
        binding.listView.adapter = adapter
        binding.imageView.setOnClickListener { dismiss() }
        binding.titleText.setOnClickListener {
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deliveryTime.collect {
                // Only a non-empty delivery time closes the sheet; null or empty values leave it
                // open.
                if (!it.isNullOrEmpty()) {
                    dismiss()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // loadData runs only when getType() is non-null; otherwise nothing is observed and the
            // list stays empty.
            viewModel.getType()?.let {
                viewModel.loadData(it)
            }?.observe(viewLifecycleOwner) {
                // Fee data is set before the list is submitted, so rows bound from the new list
                // can read it.
                adapter?.deliverFeeUtils = it?.data
                adapter?.submitList(it?.data?.options)
            }
        }

    }

    override fun onDestroyView() {
        // Dropping the adapter here keeps it from outliving the view it was attached to.
        adapter = null
        super.onDestroyView()
    }

}
