package com.alveza.mhcpanel.feature_oms.ui.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.oms.binding.OmsClosedOrdersBinding
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.oms.OmsOrdersViewModel
import app.orderhistory.viewmodel.ClosedOrdersFragmentLambda
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import orderlisting.OrderListingAdapter
import viewmodel.ViewModelFactory
import welvivik.customerdetail.LiveDataObserver

/**
 * Lists closed orders; refresh and retry reload both this screen's state and the list state shared
 * with the parent fragment.
 */
class ClosedOrdersFragment : SehatSathiFragment<ViewDataBinding>() {
    private val orderHistoryViewModel: ClosedOrdersViewModel by viewModels { viewModelFactory }

    // Shared with the parent fragment that hosts the order tabs
    val closedOrdersViewModel: OmsOrdersViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @JvmField
    var orderAdapter: OrderListingAdapter? = null

    override val isOmsOrdersScreen = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
       val binding = DataBindingUtil.inflate<OmsClosedOrdersBinding>(
            inflater,
            R.layout.fragment_oms_order_closed,
            container,
            false
        )

        // Ties LiveData-backed bindings to the view, not the fragment, so they stop updating once
        // the view is destroyed even if the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewState(orderHistoryViewModel)
        binding.setListState(closedOrdersViewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as OmsClosedOrdersBinding) {
            orderAdapter = OrderListingAdapter(orderHistoryViewModel).also { adapter ->
                transactionList.adapter = adapter
            }

            // Both view models are refreshed together so the shared list state and this screen's
            // items do not drift apart.
            refreshLayout.setOnRefreshListener {
                closedOrdersViewModel.onRefresh()
                orderHistoryViewModel.onRefresh()
            }

            retryButton.setOnClickListener {
                closedOrdersViewModel.onRefresh()
                orderHistoryViewModel.onRefresh()
            }

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        orderHistoryViewModel.apply {
            // Observing with viewLifecycleOwner removes these observers with the view, so a
            // recreated view does not register a second set.
            navigationEvents.observe(viewLifecycleOwner, LiveEventObserver(ClosedOrdersFragmentLambda(this@ClosedOrdersFragment)))

            // The order history is read from the stored orders, which a refresh of the shared
            // list state updates.
            orderHistory.observe(viewLifecycleOwner, LiveDataObserver(this@ClosedOrdersFragment, 5))
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the adapter is dropped here and initViews builds a
        // fresh one for the next view.
        orderAdapter = null
        super.onDestroyView()
    }
}
