/*
 * Builds a tagged showGeneralInApp log message that prints the chosen in-app message through its
 * string form.
 */
package app.inapp

import app.inapp.data.InAppMessage

class SuitableInAppLog(private val moduleInfo: SubscriptionPlansUiState, private val inAppMessage: InAppMessage) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showGeneralInApp() : Suitable InApp $inAppMessage"
    }
}
