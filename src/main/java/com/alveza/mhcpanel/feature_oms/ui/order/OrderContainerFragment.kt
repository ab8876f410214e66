/*
 * Hosts one order's screens in a nested navigation host. initViews reads the order id and chat
 * flag from the navigation arguments, stores the id in the view model, starts two loads, and
 * inflates the orders graph. It hands that graph and the host to an OrderObserver, which is driven
 * by the shared store's orders. Orders the view model produces are copied into the store, and the
 * store's refresh events reach TabSelectedListener with the same id. A bundle result flagged
 * CONTINUE_TO_PICK_PLAN sends the navigator to the subscription plans URL.
 */
package com.alveza.mhcpanel.feature_oms.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.BaseOrdersNavBinding as FragmentOrderContainerBinding
import app.link.WebUrls.subscriptionPlansUrl as openPickPlan
import app.injection5.LiveEventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import app.deeplink.openDeeplink as navigateSafely
import app.order.container.OrderContainerFragmentArgs
import app.order.container.OrderContainerViewModel
import app.order.container.OrderObserver
import app.order.container.TabSelectedListener
import app.oms.OmsOrdersStore
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import viewmodel.ViewModelFactory

class OrderContainerFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {

    @JvmField
    var initialized = false
    /**
     * Built lazily from the injected factory, so it must not be touched before injection has
     * filled viewModelFactory.
     */
    val viewModel: OrderContainerViewModel by viewModels { viewModelFactory }

    /**
     * Shared order store: its orders LiveData drives the nested graph and its refreshEvents drive
     * tab selection.
     */
    @Inject
    lateinit var orderViewModelDelegate: OmsOrdersStore

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val isOmsOrdersScreen: Boolean
        get() = true

    override fun onResult(result: Bundle) {
        // A missing key reads as false, so a result without it does nothing.
        if (result.getBoolean("CONTINUE_TO_PICK_PLAN", false)) {
            sehatSathiNavigator.navigateSafely(openPickPlan())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // Binding the view lifecycle owner lets layout expressions on viewState stop updating when
        // the view is destroyed.
        return DataBindingUtil.inflate<FragmentOrderContainerBinding>(
            inflater,
            R.layout.fragment_order_container,
            container,
            false,
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewState = viewModel
        }
    }

    override fun initViews(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        (binding as FragmentOrderContainerBinding)

        // Each argument is read through its own navArgs() lazy.
        val orderId = navArgs<OrderContainerFragmentArgs>().value.orderId
        val shouldGoToChat = navArgs<OrderContainerFragmentArgs>().value.openChat

        // The id is stored before either load below starts.
        viewModel.orderIdHolder.set(orderId)
        // Runs on the io dispatcher in viewModelScope, so it is cancelled when the view model is
        // cleared, not when the view is.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.loadOrderDetails()
        }
        // Both loads run again each time the view is recreated.
        viewModel.fetchOrderDetails(orderId)
        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_orders) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater

        // The graph is only inflated here; OrderObserver receives it together with the host.
        val graph = navInflater.inflate(R.navigation.nav_graph_orders)

        orderViewModelDelegate.orders.observe(
            viewLifecycleOwner,
            OrderObserver(this, shouldGoToChat, graph, navHostFragment),
        )

        // The loaded order goes to the shared store, which the order screens read; none comes while it isn't stored yet.
        viewModel.orders.observe(viewLifecycleOwner) { order: OmsOrders? -> order?.let(orderViewModelDelegate::updateOmsOrder) }

        // Each refresh event is passed to a TabSelectedListener bound to this fragment and the
        // order id.
        orderViewModelDelegate.refreshEvents.observe(
            viewLifecycleOwner,
            LiveEventObserver(TabSelectedListener(this, orderId)),
        )
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
