/*
 * Builds a tagged log message with the campaign id and template type name being saved as the last
 * in-app shown.
 */
package app.inapp

import app.inapp.model.Campaign

class SaveShownDataLog(private val moduleInfo: ConfigurationChangeHandler, private val campaign: Campaign) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} saveLastInAppShownData() : " +
                "Saving last in-app shown data: ${campaign.campaignId()} ${campaign.templateType().name}"
    }
}
