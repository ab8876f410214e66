package activeorders

/**
 * Where a tap on an active order leads; ActiveOrdersViewModel.executeNavigationAction carries it out.
 */
sealed class OrderListingNavigationActions {
    object NavigateToUploadingPrescription : OrderListingNavigationActions()
    data class NavigateToOrderDetail(val orderId: Int) : OrderListingNavigationActions()
    data class NavigateToOrderCancelled(val orderId: Int) : OrderListingNavigationActions()
    data class NavigateToOrderDeliver(val orderId: Int) : OrderListingNavigationActions()
}
