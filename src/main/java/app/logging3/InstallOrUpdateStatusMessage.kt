/*
 * Builds a trackInstallOrUpdate() log line from the owner's tag and the app status; a null status
 * prints as "null".
 */
package app.logging3

import com.moengage.core.model.AppStatus

internal class InstallOrUpdateStatusMessage(
    private val owner: AnalyticsTracker,
    private val status: AppStatus?,
) : () -> String {
    override fun invoke(): String = "${owner.tag} trackInstallOrUpdate() : Status: $status"
}
