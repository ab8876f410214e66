/*
 * Builds a trackEvent() log prefix from the owner's tag, read at invocation.
 */
package app.logging3

internal class TrackEventMessage(
    private val owner: AnalyticsTracker,
) : () -> String {
    override fun invoke(): String = "${owner.tag} trackEvent() : "
}
