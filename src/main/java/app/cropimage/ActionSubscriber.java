package app.cropimage;

import navigation.NavigationAction;

import app.orderdetails.OrderDetailsNavigation;
import order.details.OrderDetailsViewModel;

public final class ActionSubscriber {
  public static void subscribe(NavigationAction action, OrderDetailsViewModel orderDetailsViewModel) {
    // The action is wrapped as a Navigation before it reaches the view model.
    orderDetailsViewModel.submitAction(new OrderDetailsNavigation.Navigation(action));
  }
}
