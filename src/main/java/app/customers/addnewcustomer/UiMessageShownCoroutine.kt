package app.customers.addnewcustomer

/**
 * Ui message shown coroutine
 *
 * @property viewModel owning view model
 * @property uiMessageId id of the message to clear
 */
data class UiMessageShownCoroutine(
    private val viewModel: AddNewCustomerViewModel,
    private val uiMessageId: Long
) {
    /**
     * Called once the UI has shown the message with this id.
     */
    suspend operator fun invoke() {
        viewModel.uiMessageManager.clearMessage(uiMessageId)
    }
}
