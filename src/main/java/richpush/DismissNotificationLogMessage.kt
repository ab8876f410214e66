/*
 * Builds, when invoked, a log line for dismissing a notification that gives the handler tag,
 * notification id and template name.
 */
package richpush

internal class DismissNotificationLogMessage(
    private val handler: IntentActionHandler,
    private val notificationId: Int,
    private val templateName: String,
) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} dismissNotification() : notificationId: $notificationId, " +
            "templateName: $templateName"
    }
}
