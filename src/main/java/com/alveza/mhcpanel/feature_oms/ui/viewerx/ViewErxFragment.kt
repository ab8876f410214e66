/*
 * Shows a pager of zoomable images for the view model's order data and leaves the screen when the
 * adapter reports a close. createBinding inflates the layout and gives it the view model.
 * initViews builds the adapter with this fragment as its close listener, attaches it to the pager
 * and passes order updates to an observer that holds the binding and this fragment.
 */
package com.alveza.mhcpanel.feature_oms.ui.viewerx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.erx.ViewErxObserver
import javax.inject.Inject
import app.oms.binding.OrderDetailsFragmentBinding2 as OrderDetailsFragmentBinding
import order.details.OrderDetailsViewModel
import viewmodel.ViewModelFactory
import zoomview.ZoomImageAdapter

class ViewErxFragment : SehatSathiFragment<ViewDataBinding>(), ZoomImageAdapter.OnCloseListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: OrderDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Set only in initViews; reading it earlier throws because it is lateinit.
     */
    lateinit var adapter: ZoomImageAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<OrderDetailsFragmentBinding>(
            inflater,
            R.layout.fragment_view_erx, container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = viewDataBinding as OrderDetailsFragmentBinding

        adapter = ZoomImageAdapter(lifecycleScope, null, this)
        PagerSnapHelper()
        binding.pager.adapter = adapter

        viewModel.orders.observe(
            viewLifecycleOwner,
            ViewErxObserver(binding, this)
        )
    }

    /**
     * Called back by the adapter, since this fragment was passed to it as the close listener;
     * popping the back stack returns to the previous screen.
     */
    override fun onClose() {
        findNavController().popBackStack()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
