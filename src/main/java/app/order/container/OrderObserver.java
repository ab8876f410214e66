package app.order.container;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders;
import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.order.OrderContainerFragment;

import d4.x_2;

import sa0.l_2;

/**
 * Observes orders for OrderContainerFragment and sets the navigation start destination once an
 * order is available.
 */
public final class OrderObserver implements Observer {
    public final OrderContainerFragment fragment;
    public final boolean openChat;
    public final x_2 graph;
    public final NavHostFragment navHostFragment;

    @Override
    public final void onChanged(Object obj) {
        OrderContainerFragment fragment = this.fragment;
        boolean openChat = this.openChat;
        x_2 graph = this.graph;
        NavHostFragment navHostFragment = this.navHostFragment;
        OmsOrders omsOrders = (OmsOrders) obj;
        int i = OrderContainerFragment.DEFAULT_POSITION;
        l_2.g(fragment, "this$0");
        l_2.g(graph, "$graph");
        l_2.g(navHostFragment, "$navHostFragment");
        // The start destination is chosen once, when the first order arrives.
        if (omsOrders != null && !fragment.initialized) {
            // With openChat the chat screen becomes the start, otherwise order details. The start
            // must be set on the graph before the next line hands the graph on.
            graph.y(openChat ? R.id.fenroLixFragment : R.id.orderDetailsFragment);
            navHostFragment.j0().y(graph, null);
            // The flag lives on the fragment, so later emissions, null ones included, never reset
            // the graph.
            fragment.initialized = true;
        }
    }

    public OrderObserver(OrderContainerFragment fragment, boolean openChat, x_2 graph, NavHostFragment navHostFragment) {
        this.fragment = fragment;
        this.openChat = openChat;
        this.graph = graph;
        this.navHostFragment = navHostFragment;
    }
}
