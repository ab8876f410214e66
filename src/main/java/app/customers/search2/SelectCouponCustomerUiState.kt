/*
 * Holds the select-customer screen state as read-only values with a default for every field. Being
 * a data class, it gets changed versions through copy().
 */
package app.customers.search2

import ui.message.UiMessage

data class SelectCouponCustomerUiState(
  val loading: Boolean = false,
  val websiteActive: Boolean = false,
  val domainConfigured: Boolean = false,
  val isApproved: Boolean = false,
  val purpose: String = "",
  val searchQuery: String = "",
  val code: String = "",
  val uiMessage: UiMessage? = null,
) {
  companion object {
    /**
     * Equals any state built with no arguments: all flags false, all texts empty and no uiMessage.
     */
    val DEFAULT = SelectCouponCustomerUiState()
    val NULL_INSTANCE: SelectCouponCustomerUiState? = null
  }
}
