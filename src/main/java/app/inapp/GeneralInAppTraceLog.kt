/*
 * Builds the same tagged showGeneralInApp log prefix, with no campaign detail.
 */
package app.inapp

class GeneralInAppTraceLog(private val moduleInfo: SubscriptionPlansUiState) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showGeneralInApp() : "
    }
}
