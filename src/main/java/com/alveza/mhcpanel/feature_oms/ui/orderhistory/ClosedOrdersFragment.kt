package com.alveza.mhcpanel.feature_oms.ui.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import app.oms.binding.OmsClosedOrdersBinding
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.oms.OmsOrdersViewModel
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import orderlisting.OrderListingAdapter
import timber.log.Timber
import viewmodel.ViewModelFactory

/**
 * Lists closed orders page by page; refresh and retry reload both this screen's state and the list
 * state shared with the parent fragment.
 */
class ClosedOrdersFragment : SehatSathiFragment<ViewDataBinding>() {
    private val orderHistoryViewModel: ClosedOrdersViewModel by viewModels { viewModelFactory }

    // Shared with the parent fragment that hosts the order tabs
    val closedOrdersViewModel: OmsOrdersViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var orderAdapter: OrderListingAdapter? = null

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
            // paged items do not drift apart.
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
            navigationEvents.observe(viewLifecycleOwner, LiveEventObserver { navUiEvent ->
                when (navUiEvent) {
                    is ClosedOrdersNav.OrderDetail -> findNavController().navigate(
                        ClosedOrdersFragmentDirections.goToOrderDetailAction(orderUID = navUiEvent.id, orderNo = navUiEvent.orderNo)
                    )
                    is ClosedOrdersNav.PaymentPending -> findNavController().navigate(
                        ClosedOrdersFragmentDirections.pendingPaymentAction(navUiEvent.id)
                    )
                }

            })

            items.observe(viewLifecycleOwner, Observer { setList(it) })
        }

    }

    private fun setList(resource: Resource<PagedList<OrderItemDisplayModel>>) {
        when (resource) {
            is Resource.Success -> {
                resource.data?.let {
                    // An empty page clears the adapter with null instead of leaving the previous
                    // list on screen.
                    if (it.isNotEmpty()) {
                        Timber.e("lastIndex=${it.lastKey}")
                        // A last key that is not an Int falls back to DEFAULT_INDEX, 0.
                        closedOrdersViewModel.lastIndex = it.lastKey as? Int? ?: DEFAULT_INDEX

                            orderAdapter?.submitList(it)

                    } else
                        orderAdapter?.submitList(null)

                }
            }

            is Resource.Error -> {
            }
            is Resource.Loading -> {

            }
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
