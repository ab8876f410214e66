/*
 * Builds a trackInstallOrUpdate() log prefix from the owner's tag at invocation.
 */
package app.logging3

internal class TrackInstallOrUpdateMessage(
    private val owner: AnalyticsTracker,
) : () -> String {
    override fun invoke(): String = "${owner.tag} trackInstallOrUpdate() : "
}
