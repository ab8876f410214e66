/*
 * Hands clearing of the shown message to the view model's snackbarManager, passing this delay.
 */
package app.duereminder.upload

class OnUiMessageShownCoroutine(
    private val viewModel: AddNewDueReminderViewModel,
    private val delay: Long,
) {
    suspend fun onUiMessageShown() {
        viewModel.snackbarManager.clearMessage(delay)
    }
}
