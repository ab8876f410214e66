/*
 * Builds a tagged log message stating that the given campaign is not supported in the current
 * orientation.
 */
package app.inapp

import app.inapp.model.Campaign

class OrientationLog(private val moduleInfo: ConfigurationChangeHandler, private val campaign: Campaign) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showInAppOnConfigurationChange() : ${campaign.campaignId()} is not supported in current orientation."
    }
}
