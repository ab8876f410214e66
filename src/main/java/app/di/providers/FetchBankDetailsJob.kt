/*
 * Calls the handler's agentBankDetailsUseCase once with Unit each time fetchBankDetails runs.
 */
package app.di.providers

class FetchBankDetailsJob(
    private val parser: NotificationHandler,
) {
    suspend fun fetchBankDetails() {
        parser.agentBankDetailsUseCase.invoke(Unit)
    }
}
