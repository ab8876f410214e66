/*
 * Builds a handler-tagged log line saying the given notification is dismissed and its progress
 * update is cancelled.
 */
package richpush

internal class ProgressUpdateDismissedLogMessage(
    private val handler: IntentActionHandler,
    private val notificationId: Int,
) : () -> String {

    override fun invoke(): String = "${handler.tag} handleProgressUpdateAction() : Notification: " +
        "$notificationId is in dismissed state, cancelling the progress update."
}
