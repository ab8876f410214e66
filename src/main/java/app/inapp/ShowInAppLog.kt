/*
 * Builds a log message, tagged by the view handler, reporting an attempt to show the given
 * campaign id.
 */
package app.inapp

import app.inapp.model.Campaign

class ShowInAppLog(
    private val moduleInfo: ViewHandler,
    private val campaign: Campaign,
) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} showInApp() : Will try to show in-app. Campaign id: ${
            campaign.campaignId()
        }"
    }
}
