/*
 * Shows the active orders and their filter sections. createBinding binds the layout to a view
 * model shared with the parent fragment. initViews sets up two adapters, swipe-to-refresh,
 * snackbars and four lifecycle-aware collectors on the fragment's own orders view model. The
 * view-state flow feeds both adapters and the binding. The navigation, shop-online and refresh
 * request flows become navigate calls, store-status updates on the shared model, and the refresh
 * spinner. The adapters live only from initViews until onDestroyView.
 */
package com.alveza.mhcpanel.feature_oms.ui.activeorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import oms.orderfilter.OmsActiveOrderFilterAdapter
import oms.orderfilter.ActiveOrdersAdapter
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.oms.binding.ActiveOrdersBinding as FragmentOmsOrdersActiveBinding
import app.oms.OmsOrdersViewModel
import activeorders.ActiveOrdersViewModel
import activeorders.ActiveOrdersFilterListener
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import welvivik.customerdetail.LiveDataObserver
import app.snackbar.observeSnackbarMessages as setupSnackbar

class ActiveOrdersFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Shared with the parent orders screen
    private val summaryViewModel by viewModels<OmsOrdersViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to this fragment, unlike summaryViewModel, so each instance of the screen gets its
     * own orders state.
     */
    val ordersViewModel by viewModels<ActiveOrdersViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * Nullable so onDestroyView can drop them; every use goes through ?. for that reason.
     */
    private var ordersAdapter: ActiveOrdersAdapter? = null
    private var sectionAdapter: OmsActiveOrderFilterAdapter? = null

    override val isOmsOrdersScreen: Boolean = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentOmsOrdersActiveBinding>(
                inflater,
                R.layout.fragment_oms_orders_active,
                container,
                false
        )
                .apply {
                    // Tying the binding to the view lifecycle stops LiveData-backed bindings when
                    // the view is destroyed, even if the fragment itself stays alive.
                    lifecycleOwner = viewLifecycleOwner
                    // The layout's state variable is the parent-scoped summary model, not the
                    // orders model; the orders state is bound separately in the collector below.
                    state = summaryViewModel
                }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentOmsOrdersActiveBinding).apply {
            setupSnackbar(
                    this@ActiveOrdersFragment,
                    ordersViewModel.events,
                    snackBar
            )

            ordersAdapter = ActiveOrdersAdapter(
                    ordersViewModel
            )
            // Orders go into optionsRecyclerView and filter sections into recyclerView; keep this
            // pairing in mind when editing the layout.
            optionsRecyclerView.adapter = ordersAdapter

            sectionAdapter = OmsActiveOrderFilterAdapter(
                    ActiveOrdersFilterListener(
                            this@ActiveOrdersFragment,
                            this
                    )
            )
            recyclerView.adapter = sectionAdapter

            swipeRefresh.setOnRefreshListener {
                ordersViewModel.fetchOrders()
            }
            // Observed with the view lifecycle, so the observer is removed when the view is
            // destroyed.
            summaryViewModel.onlineStatusChangedLive.observe(viewLifecycleOwner, LiveDataObserver(this@ActiveOrdersFragment, 4))

            // flowWithLifecycle cancels collection below STARTED and starts it again on return, so
            // the latest view state is pushed into the adapters again after each restart.
            viewLifecycleOwner.lifecycleScope.launch {
                ordersViewModel.viewState
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { screenState ->
                            ordersAdapter?.submitList(screenState.orders)
                            sectionAdapter?.submitList(screenState.filters)
                            // executePendingBindings applies the new state at once, so bound views
                            // change in the same frame as the two submitted lists.
                            setViewModel(screenState)
                            executePendingBindings()
                        }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Each request flow is read through a read-only shared view and collected only
                // while the view is at least STARTED.
                ordersViewModel.navigationRequests.asSharedFlow()
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { direction ->
                            findNavController().navigate(direction)
                        }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                ordersViewModel.shopOnlineRequests.asSharedFlow()
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { isOnline ->
                            summaryViewModel.updateStoreOnlineStatus(
                                RequestUpdateStoreOnlineStatus(ordersViewModel.agentPreferences.userEmail, isOnline)
                            )
                        }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                ordersViewModel.refreshRequests.asSharedFlow()
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                        .collect { isRefreshing ->
                            swipeRefresh.isRefreshing = isRefreshing
                        }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapters here keeps the fragment from holding objects tied to the destroyed
        // view; initViews builds new ones when the view is recreated.
        ordersAdapter = null
        sectionAdapter = null
    }
}
