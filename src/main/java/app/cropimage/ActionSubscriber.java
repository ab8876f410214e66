/*
 * Wraps a navigation action in an order-details navigation event and hands it to the order-details
 * view model through submitActions.
 */
package app.cropimage;

import androidx.navigation.ActionOnlyNavDirections;

import app.orderdetails.OrderDetailsNavigation;
import order.details.OrderDetailsViewModel;

public final class ActionSubscriber {
  public static void subscribe(ActionOnlyNavDirections action, OrderDetailsViewModel orderDetailsViewModel) {
    orderDetailsViewModel.submitActions(new OrderDetailsNavigation.Navigation(action));
  }
}
