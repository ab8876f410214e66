/*
 * Builds the tagged showGeneralInApp log prefix from the subscription plans state's tag.
 */
package app.inapp

class GeneralInAppLog(private val moduleInfo: SubscriptionPlansUiState) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showGeneralInApp() : "
    }
}
