/*
 * Builds a log message, tagged by the view handler, naming the campaign whose auto-dismiss
 * runnable is removed.
 */
package app.inapp

class RemoveAutoDismissLog(
    private val moduleInfo: ViewHandler,
    private val campaignId: String,
) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} removeAutoDismissRunnable() : Campaign-id: $campaignId"
    }
}
