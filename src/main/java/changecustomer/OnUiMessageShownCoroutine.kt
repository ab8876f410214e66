/*
 * Clears the message with the given id from the customer repository.
 */
package changecustomer

suspend fun onUiMessageShownCoroutine(
    viewModel: ChangeCouponCustomerViewModel,
    id: Long
) {
    viewModel.customerRepository.clearMessage(id)
}
