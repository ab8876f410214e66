/*
 * Builds a tagged saveLastInAppShownData log message stating that the given campaign is an
 * embedded template and not a supported type.
 */
package app.inapp

import app.inapp.model.Campaign

class EmbeddedTemplateLog(private val moduleInfo: ConfigurationChangeHandler, private val campaign: Campaign) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} saveLastInAppShownData() : ${campaign.campaignId()} is an embedded template, not a supported template type."
    }
}
