/*
 * After waiting 200 ms, emits the success flag to the view model's share-message loading state.
 */
package customer.search

import kotlinx.coroutines.delay

class ShowReminderSuccessCoroutine(
    private val viewModel: CustomerSearchViewModel,
    private val success: Boolean
) {
    suspend operator fun invoke() {
        delay(200)
        viewModel.isShareMessageLoading.emit(success)
    }
}
