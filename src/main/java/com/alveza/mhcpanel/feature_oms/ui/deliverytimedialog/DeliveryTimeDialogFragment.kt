/*
 * A bottom sheet that lists delivery options from DeliveryTimeViewModel and hands the view model's
 * navigation directions to the nav controller. The layout is inflated with the view lifecycle as
 * its owner. bindContent then builds the adapter, wires the close and button clicks, and starts
 * two collectors in the view lifecycle scope, so both stop when the view is destroyed. Each view
 * state updates the loading binding and the adapter's list. onDestroyView drops the adapter.
 */
package com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.navigateSafe
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.LoadingListBinding as FragmentDeliveryTimeBinding
import deliveryoptions.ui.DeliveryOptionsAdapter
import deliverytime.DeliveryTimeViewModel
import kotlinx.coroutines.launch
import app.auth.model.NavigationHelper
import com.alveza.image_marker.ClickDispatcher3
import viewmodel.ViewModelFactory
import javax.inject.Inject

class DeliveryTimeDialogFragment : SehatSathiBottomSheet<FragmentDeliveryTimeBinding>() {

    companion object {
        const val F = 0
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel by viewModels<DeliveryTimeViewModel> { viewModelFactory }
    private var adapter: DeliveryOptionsAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeliveryTimeBinding {
        // The inflated binding is cast to the aliased binding type, so a layout whose generated
        // binding is another class fails here with a ClassCastException.
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_fragment_delivery_time,
            container,
            false
        ).apply {
            // Setting the owner lets LiveData bound in the layout update only while this view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
        } as FragmentDeliveryTimeBinding
    }

    override fun bindContent(binding: FragmentDeliveryTimeBinding, savedInstanceState: Bundle?) {
        // The adapter is given the view model itself rather than a listener on this fragment.
        adapter = DeliveryOptionsAdapter(viewModel)
        binding.listView.adapter = adapter
        binding.imageView.setOnClickListener { dismiss() }
        binding.button.setOnClickListener(ClickDispatcher3(this, 8))

        viewLifecycleOwner.lifecycleScope.launch {
            // The sent offer leads on to the next screen, which also closes this sheet.
            viewModel.navigationEvents.collect { direction ->
                NavigationHelper.navController(this@DeliveryTimeDialogFragment).navigateSafe(direction)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission drives both the loading state and the option list, so the two never
            // show different states.
            viewModel.viewState.collect {
                binding.setLoadingState(it)
                // The safe call matters because onDestroyView clears the adapter.
                adapter?.submitList(it.deliveryOptions)
            }
        }

    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no adapter tied to a destroyed view.
        adapter = null
        super.onDestroyView()
    }

}
