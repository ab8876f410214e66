/*
 * Reacts to order updates for the order container screen. On the first non-null update whose order
 * id matches the one in the fragment's arguments, it sets the graph's start destination to one of
 * two screens chosen by openChat and installs the graph. It then marks the fragment as initialized
 * so later updates leave navigation alone.
 */
package app.order.container;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;
import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.order.OrderContainerFragment;

import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Intrinsics;

public final class OrderObserver implements Observer {
    public final OrderContainerFragment fragment;
    public final boolean openChat;
    public final NavGraph graph;
    public final NavHostFragment navHostFragment;

    @Override
    public final void onChanged(Object obj) {
        OrderContainerFragment fragment = this.fragment;
        boolean openChat = this.openChat;
        NavGraph graph = this.graph;
        NavHostFragment navHostFragment = this.navHostFragment;
        OmsOrders omsOrders = (OmsOrders) obj;
        int i = OrderContainerFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(graph, "$graph");
        Intrinsics.checkNotNullParameter(navHostFragment, "$navHostFragment");
        // The start destination is chosen once, when the order opened arrives; another order that
        // the store still holds from before is passed over.
        if (omsOrders != null && !fragment.initialized
                && omsOrders.getOrderId() == OrderContainerFragmentArgs.fromBundle(fragment.requireArguments()).getOrderId()) {
            // The start destination must be set before setGraph, because setGraph navigates to
            // whatever start destination the graph holds at that moment.
            graph.setStartDestination(openChat ? R.id.fenroLixFragment : R.id.orderDetailsFragment);
            navHostFragment.getNavController().setGraph(graph, null);
            // The flag lives on the fragment rather than here, so every observer created for that
            // fragment sees it.
            fragment.initialized = true;
        }
    }

    public OrderObserver(OrderContainerFragment fragment, boolean openChat, NavGraph graph, NavHostFragment navHostFragment) {
        this.fragment = fragment;
        this.openChat = openChat;
        this.graph = graph;
        this.navHostFragment = navHostFragment;
    }
}
